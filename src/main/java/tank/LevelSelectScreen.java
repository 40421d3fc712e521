package tank;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;


/**
 * Phase 5 slides the title up; phase 6 shows the marker on the three items and accepts choices.
 */
public final class LevelSelectScreen {
    private int selection;
    private TankCanvas canvas;
    private Image titleImage;
    private Image markerImage;
    private int bannerY;
    private int phase;
    private Sprite markerSprite;
	private Sprite[] bestScoreDigits;       
	private Sprite[] lastScoreDigits;    
    private Image digitsImage;
    private long score;

    public LevelSelectScreen(TankCanvas myCanvas) {
        this.canvas = myCanvas;

        titleImage=canvas.loadImage(GameData.imageFile3,GameData.imageOffsets3[1]);
        markerImage=canvas.loadImage(GameData.imageFile1,GameData.imageOffsets1[1]);
        digitsImage = canvas.loadImage(GameData.imageFile4,GameData.imageOffsets4[7]);

        markerSprite = new Sprite(markerImage, markerImage.getWidth()/9, markerImage.getHeight()/4);
        
        bestScoreDigits = new Sprite[6];
        for (int i = 0; i <= bestScoreDigits.length - 1; i++) {
			// Each digit sprite has ten frames, one per decimal digit.
			bestScoreDigits[i] = new Sprite(digitsImage, digitsImage.getWidth()/10, digitsImage.getHeight());
		}
        lastScoreDigits = new Sprite[6];
        for (int j = 0; j <=lastScoreDigits.length - 1; j++) {
        	lastScoreDigits[j] = new Sprite(digitsImage, digitsImage.getWidth()/10, digitsImage.getHeight());
		}

		activate(0);
    }

    public final void activate(long score) {
        selection = 1;
        phase = 5;
        bannerY = 210;
        markerSprite.setFrameSequence(GameData.markerFrames);
        // Reloads the stored best score before the screen draws it.
        GameData.loadBestScore();
        this.score = score;
    }

    public final void paintScreen(Graphics graphics) {
        graphics.setColor(0x000000);
        graphics.fillRect(0, 0, 176, 208);
        
        if(5 == phase) {  				
        	// Moves 2 pixels a frame from 210, so it reaches 24 after 93 frames and then snaps to
        	// 25.
        	bannerY -= 2;
            if(bannerY <= 24) {
            	phase = 6;
            	bannerY = 25;
            }
            drawNumber(graphics, bestScoreDigits, GameData.getBestScore(), 108, 1+bannerY);
            drawNumber(graphics, lastScoreDigits, this.score, 47, 1+bannerY);
        }
        else if(6 == phase) {
        	bannerY = 25;
            markerSprite.nextFrame();
            switch (selection) { 
            case 1:
            	markerSprite.setPosition(40, 100);
            	break;
            case 2:
            	markerSprite.setPosition(40, 111);
            	break;
            case 3:
            	markerSprite.setPosition(40, 122);
            	break;
            }
            markerSprite.paint(graphics);
            drawNumber(graphics, bestScoreDigits, GameData.getBestScore(), 108, 1+bannerY);
            drawNumber(graphics, lastScoreDigits, this.score, 47, 1+bannerY);
        }
        graphics.drawImage(titleImage, 0, bannerY,Graphics.LEFT | Graphics.TOP);
    }

    public final void confirm() {
        // A key during the slide only skips it; that same press never also selects an item.
        if(5 == phase) {
            phase = 6;
            return;
        }
        // Only item 1 starts a stage. Items 2 and 3 can be highlighted, but confirming them does
        // nothing.
        if(6 == phase && 1 == selection) {
            canvas.showStageScreen(true, 1);
        }
    }

    public final void moveLeft() {
        if(5 == phase) {
            phase = 6;
            return;
        }
        if(6 == phase) { 
            // Wraps around within items 1 to 3.
            selection = (1 == selection ? 3 : selection - 1);
        }
    }

    public final void moveRight() {
        if(5 == phase) { 
            phase = 6;
            return;
        }
        if(6 == phase) {  
            selection = (3 == selection ? 1 : selection + 1);
        }
    }

	/**
	 * Draws right-aligned, lowest digit first, moving left. For example, 305 uses three sprites at
	 * xTail, xTail-w and xTail-2w. Numbers longer than the sprite array are not drawn.
	 */
	private static void drawNumber(Graphics graphics, Sprite[] numSprite, long dest, int xTail, int y) {
		long tmpDigit;
		int digit;
		// Counts decimal digits, and 0 counts as one digit.
		for(digit = 1,tmpDigit = 10; dest / tmpDigit != 0; digit++,tmpDigit *= 10){ }
		if(digit > numSprite.length)
		{
			System.out.println("digit > numSprite.length");
			return;
		}
		for(int i = 0; i <= digit - 1; i++){
        	numSprite[i].setPosition(xTail, y);
        	numSprite[i].setFrame( (int) dest % 10 );
        	numSprite[i].setVisible(true);
        	numSprite[i].paint(graphics);
        	dest /= 10;
        	xTail -= numSprite[i].getWidth();
        }
	}
}
