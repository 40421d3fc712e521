/*
 * A grid of tile indices drawn from one tileset image cut into equal tiles. A cell holds 0 for
 * empty or a positive number for a static tile, counted from 1 across and then down the image. A
 * negative number marks an animated tile, whose static tile is kept in animations and can be
 * changed without touching the cells. While visible, paint draws every non-empty cell at the
 * layer's position plus its column and row times the tile size.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class TileMap extends Layer {
    /** 图块高度和宽度 */
    private int tileHeight;
    private int tileWidth;
    /** 行和列的数量 */
    private int rows;
    private int columns;
    private int[][] cells;
    /** 图块集图像 */
    Image tileset;
    private int tileCount;
    /** 图块在图像中的x坐标集合 */
    int[] tileX;
    /** 图块在图像中的y坐标集合 */
    int[] tileY;
    private int[] animations;
    private int animationCount;
    /** TileMap初始化 */
    public TileMap(int aColumnCount, int aRowCount, Image aTileSet, int aTileWidth, int aTileHeight) {
        // A count or tile size below 1 becomes -1, which the Layer constructor rejects; 13 columns
        // of 12-pixel tiles give a width of 156.
        super((aColumnCount < 1 || aTileWidth < 1) ? -1 : (aColumnCount * aTileWidth), 
        		(aRowCount < 1 || aTileHeight < 1) ? -1 : (aRowCount * aTileHeight));
        if(aTileSet.getWidth() % aTileWidth != 0 || aTileSet.getHeight() % aTileHeight != 0) {
            throw new IllegalArgumentException();
        }
        columns = aColumnCount;
        rows = aRowCount;
        cells = new int[aRowCount][aColumnCount];
        // One more than the number of tiles because index 0 means empty; a 48 by 16 image with 8
        // by 8 tiles gives 13, for ids 1 to 12.
        initTiles(aTileSet, (aTileSet.getWidth()/aTileWidth)*(aTileSet.getHeight()/aTileHeight) + 1, 
        		aTileWidth, aTileHeight, true);
    }
/********************************************************************/
    public final int addAnimation(int staticTile) {
        // staticTile 0 is allowed, so an animated tile can show nothing.
        if (staticTile < 0 || staticTile >= tileCount) {
            throw new IndexOutOfBoundsException();
        }
        // Slot 0 is never used and animationCount is one past the last slot, so the first call
        // stores at slot 1 and returns -1. A full array doubles in size.
        if (null == animations) {
            animations = new int[4];
            animationCount = 1;
        }
        else if(animationCount == animations.length) {
        	int[] tempAni = new int[animations.length << 1];
            System.arraycopy(animations, 0, tempAni, 0, animations.length);
            animations = tempAni;
        }
        animations[animationCount] = staticTile;
        return -(++animationCount - 1);
    }
    /** 设置动画图块 */
    public final void setAnimation(int animatedIndex, int staticIndex) {
        //小于当前帧数量
        if (staticIndex >= tileCount || staticIndex < 0) {
            throw new IndexOutOfBoundsException();
        }
        // Animated ids are negative: -1 sets slot 1, -2 slot 2.
        if (null == animations || -animatedIndex <= 0 || -animatedIndex >= animationCount) {
            throw new IndexOutOfBoundsException();
        }
        animations[-animatedIndex] = staticIndex;
    }
    
    /** 取动画图块对应的图块 */
    public final int getAnimation(int index) {
    	int newIndex = -index;
        if (null == animations || newIndex <= 0 || newIndex >= animationCount) {
            throw new IndexOutOfBoundsException();
        }
        return animations[newIndex];
    }
    
    /** 设置单元格 */
    public final void setCell(int col, int row, int value) {
        // A cell past the grid is left alone: a shell at the field's edge clears cells beyond it.
        if (col < 0 || col >= columns || row < 0 || row >= rows) {
            return;
        }
        // 0 is always accepted; a positive value must be below tileCount, and a negative one must
        // name an existing animated slot.
        if (value > 0) {
            if (value >= tileCount) {
                throw new IndexOutOfBoundsException();
            }
        } else if (value < 0 && (null == animations || -value >= animationCount)) {
            throw new IndexOutOfBoundsException();
        }
        cells[row][col] = value;
    }
    
    /** 询问 */
    public final int getCell(int aCol, int aRow) {
        // Unlike setCell, reading outside the grid throws.
        if (aCol < 0 || aCol >= columns || aRow < 0 || aRow >= rows) {
            throw new IndexOutOfBoundsException();
        }
        return cells[aRow][aCol];
    }
    
    /** 坐标内容宽度询问 */
    public final int getTileWidth() {
        return tileWidth;
    }
    
    /** 坐标内容高度询问 */
    public final int getTileHeight() {
        return tileHeight;
    }
    
    /** 列数和行数 */
    public final int getColumns() {
        return columns;
    }
    public final int getRows() {
        return rows;
    }
    
    /** 重载本类，进行自动绘图 */
    public final void paint(Graphics g) {
        if(null == g) {
            throw new NullPointerException();
        }
        if(!visible){
        	return;
        }
        int startY = 0, screenY = y, ttIndex;
        while(startY < cells.length) {
            int startX = 0, screenX = x;
            while(startX < cells[startY].length) {
                if((ttIndex = cells[startY][startX]) != 0) {
                    // Negative cells are resolved to their current static tile at draw time.
                    if(ttIndex < 0) {
                        ttIndex = getAnimation(ttIndex);
                    }
                    g.drawRegion(tileset, tileX[ttIndex], tileY[ttIndex], tileWidth, tileHeight,
                            Sprite.TRANS_NONE, screenX, screenY, Graphics.TOP | Graphics.LEFT);
                }
                ++startX;
                screenX += tileWidth;
            }//while_startX
            ++startY;
            screenY += tileHeight;
        }//while_startY
    }
/************************************************************/
    private void initTiles(Image aTS, int aTileCount, int aTileWidth, int aTileHeight, boolean aTrans) {
        tileWidth = aTileWidth;
        tileHeight = aTileHeight;
        int x, y, width, height;
        width = aTS.getWidth();
        height = aTS.getHeight();
        // Ids start at 1 so entry 0 stays unused; with 3 tiles per row, id 4 is the first tile of
        // the second row.
        int intt = 1;
        tileset = aTS;
        tileCount = aTileCount;
        tileX = new int[tileCount];
        tileY = new int[tileCount];
        for(y = 0;y < height; y += aTileHeight) {
            for(x = 0; x < width; intt++, x += aTileWidth) {
                tileX[intt] = x;
                tileY[intt] = y;
            }
        }
    }
}
