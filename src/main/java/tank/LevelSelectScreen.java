/*
 * Runs the level-select screen. A banner slides up from the bottom, then an animated cursor marks
 * one of three rows, while two numbers ride with the banner: the best score and a passed-in value.
 * The canvas calls activate to reset the screen, paintScreen once per frame, and the move and
 * confirm methods on input. Phase 5 is the slide-in and phase 6 is the selectable state; any of
 * the three input methods cuts the slide short and jumps to phase 6.
 */
package tank;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;


public final class LevelSelectScreen {
    private int selectedLevel;
    private TankCanvas canvas;
    private Image banner;
    private Image cursorSheet;
    private int bannerY;
    private int phase;
    private Sprite cursor;
	private Sprite[] scoreDigits;       
	private Sprite[] countDigits;    
    private Image digitImage;
    private long value;

    public LevelSelectScreen(TankCanvas myCanvas) {
        this.canvas = myCanvas;

        banner=canvas.loadImage(GameData.imageFile3,GameData.imageOffsets3[1]);
        cursorSheet=canvas.loadImage(GameData.imageFile1,GameData.imageOffsets1[1]);
        digitImage = canvas.loadImage(GameData.imageFile4,GameData.imageOffsets4[7]);

        // The cursor sheet is cut into a 9 by 4 grid of frames, and activate then limits it to the
        // marker frame sequence.
        cursor = new Sprite(cursorSheet, cursorSheet.getWidth()/9, cursorSheet.getHeight()/4);
        
        scoreDigits = new Sprite[6];
        for (int i = 0; i <= scoreDigits.length - 1; i++) {
			scoreDigits[i] = new Sprite(digitImage, digitImage.getWidth()/10, digitImage.getHeight());
		}
        countDigits = new Sprite[6];
        for (int j = 0; j <=countDigits.length - 1; j++) {
        	countDigits[j] = new Sprite(digitImage, digitImage.getWidth()/10, digitImage.getHeight());
		}

		activate(0);
    }

    /**
     * Resets to level 1 and the slide-in phase, with the banner at y 210. lastResult is drawn on
     * the left and the best score on the right.
     */
    public final void activate(long lastResult) {
        selectedLevel = 1;
        phase = 5;
        bannerY = 210;
        cursor.setFrameSequence(GameData.markerFrames);
        GameData.loadBestScore();
        this.value = lastResult;
    }

    public final void paintScreen(Graphics graphics) {
        graphics.setColor(0x000000);
        graphics.fillRect(0, 0, 176, 208);
        
        if(5 == phase) {  				
        	// Starting from 210 and moving 2 per paint, the banner reaches 24 on the 93rd paint.
        	// It is then pinned at 25 and selection begins.
        	bannerY -= 2;
            if(bannerY <= 24) {
            	phase = 6;
            	bannerY = 25;
            }
            drawNumber(graphics, scoreDigits, GameData.getBestScore(), 108, 1+bannerY);
            drawNumber(graphics, countDigits, this.value, 47, 1+bannerY);
        }
        else if(6 == phase) {
        	bannerY = 25;
            cursor.nextFrame();
            switch (selectedLevel) { 
            case 1:
            	cursor.setPosition(40, 100);
            	break;
            case 2:
            	cursor.setPosition(40, 111);
            	break;
            case 3:
            	cursor.setPosition(40, 122);
            	break;
            }
            cursor.paint(graphics);
            drawNumber(graphics, scoreDigits, GameData.getBestScore(), 108, 1+bannerY);
            drawNumber(graphics, countDigits, this.value, 47, 1+bannerY);
        }
        // The banner is drawn last, on top of the digits and the cursor.
        graphics.drawImage(banner, 0, bannerY,Graphics.LEFT | Graphics.TOP);
    }

    public final void confirm() {
        if(5 == phase) {
            phase = 6;
            return;
        }
        // Only level 1 leads on to the stage screen; in phase 6, levels 2 and 3 do nothing here.
        if(6 == phase && 1 == selectedLevel) {
            canvas.showStageScreen(true, 1);
        }
    }

    public final void moveLeft() {
        if(5 == phase) {
            phase = 6;
            return;
        }
        if(6 == phase) { 
            // Wraps within 1 to 3, so left from 1 goes to 3 and, in moveRight, right from 3 goes
            // to 1.
            selectedLevel = (1 == selectedLevel ? 3 : selectedLevel - 1);
        }
    }

    public final void moveRight() {
        if(5 == phase) { 
            phase = 6;
            return;
        }
        if(6 == phase) {  
            selectedLevel = (3 == selectedLevel ? 1 : selectedLevel + 1);
        }
    }

	private static void drawNumber(Graphics graphics, Sprite[] numSprite, long dest, int xTail, int y) {
		long tmpDigit;
		int digit;
		// Counts decimal digits. For 4520, the quotients by 10, 100 and 1000 are nonzero and the
		// one by 10000 is zero, giving 4; zero gives 1, so a single 0 is drawn.
		for(digit = 1,tmpDigit = 10; dest / tmpDigit != 0; digit++,tmpDigit *= 10){ }
		// A number wider than the sprite array (six digits here) is reported on the console and
		// not drawn at all.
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
        	// Digits are laid right to left: the ones digit sits at xTail and each higher digit
        	// one sprite width further left, with no gap.
        	xTail -= numSprite[i].getWidth();
        }
	}
}
