/*
 * Drives an animated menu backdrop. A black opening widens from the centre of the play area to
 * reveal the map drawn by GameScreen, and from then on each frame is handed to that renderer,
 * which spawns explosions while fire is held. resetState restarts the opening, and setOption and
 * fire forward to the renderer.
 */
package tank;

import javax.microedition.lcdui.Graphics;

import unnamed.GameScreen;


public final class MenuScreen {
	private TankCanvas canvas;
    private int stage;
    private int offsetY;
    private GameScreen renderer;
    private int lastDragX;
    private int dragX;

    public MenuScreen(TankCanvas myCanvas) {
        this.canvas = myCanvas;
        this.renderer = new GameScreen(canvas);
        resetState();
    }

    public final void resetState() {
        this.stage	= 5;  			
        this.offsetY= -31;
        this.dragX = 0;           
        this.lastDragX= 0;             
    }

    public final void setOption(int mapStyle, boolean playSound) {
        renderer.loadLevel(mapStyle,playSound);
    }

    public final void paintMenu(Graphics graphics, int counter) {
        
        fillBox(graphics, 0, 0, 176, 208, 0x7F7F7F);

        if(5 == stage)
        {
            // offsetY runs -31, 0, 31 up to 155, then 186 is clamped to 156 on the seventh paint.
            // By then the gray bands above and below the centre line at 120 have shrunk to zero
            // height.
            offsetY += 31;
            if(offsetY >= 156)
            {
                offsetY = 156;
                stage = 7;
            }
            fillBox(graphics, 10, 120 - offsetY / 2, 156, offsetY, 0x000000);
            renderer.paintMap(graphics);
            fillBox(graphics, 10, 42, 156, 78 - offsetY / 2, 0x7F7F7F);
            fillBox(graphics, 10, 120 + offsetY / 2, 156, 78 - offsetY / 2, 0x7F7F7F);
            
        }
      	else if(7 == stage)
        {
            fillBox(graphics, 10, 42, 156, 156, 0x000000);
            
            int keyStates = this.canvas.getKeyStates();
            // 0x100 is the FIRE_PRESSED bit
            if((keyStates&0x100)!=0)
            {
                dragX = counter;
                // counter must have moved at least 3 since the last explosion, so holding fire
                // spawns at most one explosion every 3 counter units.
                if(Math.abs(dragX - lastDragX) >= 3)
                {
                    lastDragX = dragX;
                    renderer.spawnExplosion();
                }
            }
            
            renderer.paintFrame(graphics, counter);
        }
    }

    public final void fire() {
        renderer.togglePause();
    }

    private static void fillBox(Graphics graphics, int startX, int startY, int width, int height, int color) {
        graphics.setColor(color);
        graphics.fillRect(startX, startY, width, height);
    }
}
