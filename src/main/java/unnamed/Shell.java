/*
 * A shell sprite that moves a few pixels per update and damages steel and brick tile maps, tanks
 * and the base. fire stores speed, direction, power and owner, then places the shell at the edge
 * of the firer that it faces. reset hides the shell and sets all four fields to -1, and update
 * does nothing while any of them is -1. Each update after the first moves the shell one pixel at a
 * time for up to speed steps. After each step it checks steel (tileMaps[1]), brick (tileMaps[2]),
 * the targets, the 156-pixel field edge, other shells and the base, and a hit usually ends with a
 * burst sprite and reset.
 */
package unnamed;

import javax.microedition.lcdui.Image;
import tank.GameData;

public final class Shell extends TiledSprite {
    /** 速度 */
    private int speed;
    /**
     * 8 moves up, 9 down, 10 left and 11 right; the value picks both the motion and the frame
     * shown.
     */
    private int direction;
    private int power;
    private int ownerId;
    /**
     * Set by fire so that the shell does not move on the first update after it appears.
     */
    private boolean justFired;
/*-------------------------初始化时-------------------------*/
    public Shell(Image aSpriteImage, int aSpriteWidth, int aSpriteHeight) {
        super(aSpriteImage, aSpriteWidth, aSpriteHeight);
        // A new shell starts hidden and inert until fire is called.
        reset();
    }
    /** 初始化 */
    public final void reset() {
        speed = -1;
        direction = -1;
        power = -1;
        ownerId = -1;
        justFired = true;
        setVisible(false);
    }
    public final void fire(int x, int y, int aSpeed, int aDir, int powerType, int aId) {
        justFired = true;
        speed = aSpeed;
        direction = aDir;
        power = powerType;
        ownerId = aId;
        // Frames follow direction: 8 gives 0, 11 gives 1, 9 gives 2 and 10 gives 3; any other
        // value keeps the current frame.
        if(8 == direction) {
            setFrame(0);
        }else if(11 == direction) {
            setFrame(1);
        }else if(9 == direction) {
            setFrame(2);
        }else if(10 == direction) {
            setFrame(3);
        }
        // direction must be stored before this call, because the overridden setPosition offsets x
        // and y according to it.
        setPosition(x, y);
        setVisible(true);
    }
/*-------------------------更新爆炸时-------------------------*/
    public final void update(TileMap[] tileMaps, PropSprite[] bursts, PropSprite[] explosions,
            Tank[] targets, TiledSprite base, Shell[] otherShells, ActionSprite pickup) {
        if(!isVisible() || -1 == speed || -1 == direction || -1 == power || -1 == ownerId) {
            setVisible(false);
            return;
        }
        if (justFired) {
            justFired = false;
            return;
        }
        
        //根据子弹速度的快慢，调整判定的速度
        for(int step = 1; step <= speed; ++step) {
            //按方向移动一步
            if(8 == direction) {
                move(0, -1);
            }else if(11 == direction) {
                move(1, 0);
            }else if(9 == direction) {
                move(0, 1);
            }else if(10 == direction) {
                move(-1, 0);
            }
            // Steel is checked first, but brick is still checked on the same step, so one step can
            // clear cells in both maps.
            boolean hitWall = false, hitSteel = collidesWithTileMap(tileMaps[1], false);
            if (hitSteel) {
            	//子弹打中钢铁
                if(23 == power) {
                    if(8 == direction) {
                    	//获取在地图的那一块坐标
                        int csx = getX() + getWidth()/2;
                        int csy = getY();
                        for(int px = 0; px <= 1; ++px) {
                            tileMaps[1].setCell(GameData.pixelToCellX(csx) - 1 + px, GameData.pixelToCellY(csy) - 1, 
                            		0);
                        }
                    }else if(10 == direction) {
                        int csx = getX();
                        int csy = getY() + getHeight()/2;
                        for(int px = 0; px <= 1; ++px) {
                            tileMaps[1].setCell(GameData.pixelToCellX(csx) - 1,
                            		                   GameData.pixelToCellY(csy) - 1 + px, 0);
                        }
                    }else if(11 == direction) {
                        int csx = getX() + getWidth();
                        int csy = getY() + getHeight()/2;
                        for(int px = 0; px <= 1; ++px) {
                            tileMaps[1].setCell(GameData.pixelToCellX(csx) - 1, GameData.pixelToCellY(csy) - 1 + px,
                            		0);
                        }
                    }else if(9 == direction) {
                        int csx = getX() + getWidth()/2;
                        int csy = getY() + getHeight();
                        for(int px = 0; px <= 1; ++px) {
                            tileMaps[1].setCell(GameData.pixelToCellX(csx) - 1 + px, 
                            		                   GameData.pixelToCellY(csy) - 1, 0);
                        }
                    }
                }else if(-1 == power) {
                    System.out.println("in metal setCell power error");
                }
                hitWall = true;
            }
            
            //子弹是否打中了砖头
            boolean hitBrick = collidesWithTileMap(tileMaps[2], false);
            if (hitBrick) {
                // Brick loses four cells across the path, at offsets -1 to 2 around the leading
                // edge; with power 23 a second line one cell further in the direction of travel is
                // cleared too.
                if(8 == direction) {
                    //x为子弹前端的横坐标
                	int x = getX() + getWidth()/2;
                    int y = getY();
                    for(int px = -1; px <= 2; ++px) {
                        tileMaps[2].setCell(GameData.pixelToGroup(x) - 1 + px, GameData.pixelToBlock(y) - 1, 0);
                        if(23 == power) {
                            tileMaps[2].setCell(GameData.pixelToGroup(x) - 1 + px, GameData.pixelToBlock(y) - 2, 0);
                        }else if (-1 == power) {
                            System.out.println("in brick setCell power error");
                        }
                    }
                }else if(10 == direction) {
                    int x = getX();
                    int y = getY() + getHeight()/2;
                    for(int px = -1; px <= 2; ++px) {
                        tileMaps[2].setCell(GameData.pixelToGroup(x) - 1, GameData.pixelToBlock(y) - 1 + px, 0);
                        if(23 == power) {
                            tileMaps[2].setCell(GameData.pixelToGroup(x) - 2, GameData.pixelToBlock(y) - 1 + px, 0);
                        }else if (-1 == power) {
                            System.out.println("in  brick setCell power error");
                        }
                    }
                }else if(11 == direction) {
                    int x = getX() + getWidth();
                    int y = getY() + getHeight()/2;
                    for(int px = -1; px <= 2; ++px) {
                        tileMaps[2].setCell(GameData.pixelToGroup(x) - 1, GameData.pixelToBlock(y) - 1 + px, 0);
                        if(23 == power) {
                            tileMaps[2].setCell(GameData.pixelToGroup(x), GameData.pixelToBlock(y) - 1 + px, 0);
                        }else if (-1 == power) {
                            System.out.println("in brick setCell power error");
                        }
                    }
                }else if(9 == direction) {
                    int x = getX() + getWidth()/2;
                    int y = getY() + getHeight();
                    for(int px = -1; px <= 2; ++px) {
                        tileMaps[2].setCell(GameData.pixelToGroup(x) - 1 + px, GameData.pixelToBlock(y) - 1, 0);
                        if(23 == power) {
                            tileMaps[2].setCell(GameData.pixelToGroup(x) - 1 + px, GameData.pixelToBlock(y), 0);
                        }else if (-1 == power) {
                            System.out.println("in brick setCell power error");
                        }
                    }
                }
                hitWall |= hitBrick;
            }
            
            // Any wall hit ends the shell: a burst appears at its centre, the shell is reset and
            // the remaining steps are dropped.
            if(hitWall) {
                addExplosion(bursts);
                reset();
                return;
            }
            
            //碰撞检测
            for(int ti = 0; ti <= targets.length - 1; ++ti) {
                // Targets that cannot move are passed over; the first target touched ends the
                // shell.
                if(!targets[ti].canMove()) {
                    continue;
                }
                if(!collidesWithSprite(targets[ti], false)) {
                    continue;
                }
                // A level 4 target of kind 13 goes through takeDamage and explodes only when that
                // returns true; the shell bursts either way.
                if(targets[ti].getLevel() == 4 && 13 == targets[ti].getKind()) {
                    if(targets[ti].takeDamage(pickup)) {
                        addTankExplosion(explosions, targets[ti]);
                    }
                    addExplosion(bursts);
                    reset();
                    return;
                }
                // Targets in state 24 or 25 are not destroyed and give no burst, but the shell
                // still disappears below.
                if(targets[ti].getState() != 25 && targets[ti].getState() != 24) {
                    targets[ti].destroy();
                    addTankExplosion(explosions, targets[ti]);
                    addExplosion(bursts);
                    // Destroying a red kind-13 target makes the pickup choose an action.
                    if(targets[ti].isRed() && targets[ti].getKind() == 13) {
                        pickup.chooseAction();
                    }
                }
                reset();
                return;
            }

            //游戏固定边缘的处理
            boolean outside = false;
            // The field is 156 by 156 pixels from the origin; a shell that is even partly outside
            // bursts and resets.
            if(getX() < 0 || getX() + getWidth() > 156 || getY() < 0 || getY() + getHeight() > 156) {
                outside = true;
            }
            if(outside) {
                addExplosion(bursts);
                reset();
                return;
            }
            for(int si = 0; si <= otherShells.length - 1; ++si) {
                if(!collidesWithSprite(otherShells[si], false)) {
                    continue;
                }
                // Two shells that touch cancel each other without a burst.
                reset();
                otherShells[si].reset();
            }
            // Only the standing base (frame 2) reacts. It gets an explosion at its centre and
            // switches to frame 3, the destroyed base.
            if(collidesWithSprite(base, false) && base.getFrame() == 2) {
                // The base explosion takes the first hidden sprite in the explosion list; if none
                // is free, the base still changes frame.
                for(int k = 0; k <= explosions.length - 1; ++k) {
                    if(!explosions[k].isVisible()) {
                        explosions[k].initSprite((base.getX() + base.getWidth()/2), 
                        		(base.getY() + base.getHeight()/2), -1);
                        break;
                    }
                }
                
                reset();
                base.setFrame(3);
            }
        }
    }
/*---------------------------------子弹的位置xy-------------------------------*/
    public final void setPosition(int x, int y) {
        // x and y are the firer's top-left corner. The shell is set 4 pixels in from the side and
        // overlaps the facing edge by 2 pixels: for direction 8 at (20, 40) with a 4-pixel-high
        // shell it goes to (24, 38), and for 11 it goes to (30, 44). With any other direction the
        // position stays as it was.
        int cw = getWidth(), ch = getHeight();
        if(8 == direction) {
            super.setPosition((x + 4), (y - ch + 2));
        }else if(11 == direction) {
            super.setPosition((x + 12 - 2), (y + 4));
        }else if(9 == direction) {
            super.setPosition((x + 4), (y + 12 - 2));
        }else if(10 == direction) {
            super.setPosition((x - cw + 2), (y + 4));
        }
    }
    
    /*--------------------------爆炸----------------------------------*/
    /** 加入爆炸清单 */
    private void addExplosion(PropSprite[] bombList) {
        // Uses the first hidden burst sprite; if all are showing, no burst is drawn.
        for(int exin = 0; exin <= bombList.length - 1; ++exin) {
            if(bombList[exin].isVisible()) {
                continue;
            }
            bombList[exin].initSprite((getX() + getWidth()/2), (getY() + getHeight()/2), -1);
            break;
        }
    }
    
    /** 加入坦克爆炸清单 */
    private static void addTankExplosion(PropSprite[] bombList, Tank aT) {
        for(int exin = 0; exin <= bombList.length - 1; ++exin) {
            if(bombList[exin].isVisible()) {
                continue;
            }
            // Only kind 13 tanks pass their level as the explosion rank; others pass -1, the same
            // as plain bursts.
            int effRank = -1;
            if(aT.getKind() == 13) {
                effRank = aT.getLevel();
            }
            bombList[exin].initSprite((aT.getX() + aT.getWidth()/2), (aT.getY() + aT.getHeight()/2), effRank);
            break;
        }
    }
}
