package tank;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

import unnamed.GameScreen;


/**
 * Wraps a GameScreen. State 5 opens the playfield, and state 7 runs it.
 */
public final class MenuScreen {
	private TankCanvas canvas;
    private int state;
    private int boxHeight;
    private GameScreen renderer;
    private int lastFireFrame;
    private int fireFrame;

    public MenuScreen(TankCanvas myCanvas) {
        this.canvas = myCanvas;
        this.renderer = new GameScreen(canvas);
        resetState();
    }

    public final void resetState() {
        this.state	= 5;  			
        this.boxHeight= -31;
        this.fireFrame = 0;           
        this.lastFireFrame= 0;             
    }

    public final void setOption(int stage, boolean newGame) {
        renderer.loadLevel(stage,newGame);
    }

    public final void paintMenu(Graphics graphics, int counter) {
        
        fillBox(graphics, 0, 0, 176, 208, 0x7F7F7F);

        if(5 == state)
        {
            // Starts at -31, so frames open 0, 31, 62, 93, 124 and 155 pixels, then clamp 186 to
            // 156: seven frames in all.
            boxHeight += 31;
            if(boxHeight >= 156)
            {
                boxHeight = 156;
                state = 7;
            }
            // The black box grows out from y=120. The grey bars above and below mask the map
            // outside the box.
            fillBox(graphics, 10, 120 - boxHeight / 2, 156, boxHeight, 0x000000);
            renderer.paintMap(graphics);
            fillBox(graphics, 10, 42, 156, 78 - boxHeight / 2, 0x7F7F7F);
            fillBox(graphics, 10, 120 + boxHeight / 2, 156, 78 - boxHeight / 2, 0x7F7F7F);
            
        }
      	else if(7 == state)
        {
            fillBox(graphics, 10, 42, 156, 156, 0x000000);
            
            int keyStates = this.canvas.getKeyStates();
            if((keyStates&GameCanvas.FIRE_PRESSED)!=0)
            {
                fireFrame = counter;
                // Holding FIRE fires a shell only after the frame counter has moved at least 3
                // since the last one.
                if(Math.abs(fireFrame - lastFireFrame) >= 3)
                {
                    lastFireFrame = fireFrame;
                    renderer.firePlayer();
                }
            }
            
            renderer.paintFrame(graphics, counter);
        }
    }

    public final void togglePause() {
        renderer.togglePause();
    }

    private static void fillBox(Graphics graphics, int startX, int startY, int width, int height, int color) {
        graphics.setColor(color);
        graphics.fillRect(startX, startY, width, height);
    }
}
