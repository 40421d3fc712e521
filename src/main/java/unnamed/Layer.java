/*
 * Base for drawable layers: keeps a position, a non-negative size fixed at construction and a
 * visibility flag, and leaves drawing to subclasses through paint. Position changes either
 * absolutely through setPosition or relatively through move.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Layer {
    /** 坐标 */
    int x;
    int y;
    /** 宽度和高度 */
    int width;
    int height;
    /** 是否可见 */
    boolean visible = true;
    /** 实例化 */
    Layer(int aWidth, int aHeight) {
        // Width is checked before height; zero is accepted for either, and only negative values
        // throw.
        if(aWidth < 0) {
            throw new IllegalArgumentException();
        }
        width = aWidth;
        if(aHeight < 0) {
            throw new IllegalArgumentException();
        }
        height = aHeight;
    }
    
    public void setPosition(int aX, int aY) {
        x = aX;
        y = aY;
    }
    
    /** 移动 */
    public final void move(int aDx, int aDy) {
        // No bounds are kept, so a layer may be moved to negative or off-screen coordinates.
        x += aDx;
        y += aDy;
    }
    
    /** 询问坐标 */
    public final int getX() {
        return x;
    }
    public final int getY() {
        return y;
    }
    
    /** 询问宽度和高度 */
    public final int getWidth() {
        return width;
    }
    public final int getHeight() {
        return height;
    }
    
    /** 显示操作  */
    public final void setVisible(boolean aVis) {
        visible = aVis;
    }
    public final boolean isVisible() {
        return visible;
    }
    
    /** 绘图操作 */
    public abstract void paint(Graphics aG);
}
