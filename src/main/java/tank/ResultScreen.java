/*
 * Shows the end-of-level tally: a header, the best score, the level and the time, then four count
 * rows counted up one at a time and a total row. start must be called first with the counts array,
 * whose indexes 0 to 3 are read. paintResult is then called once per frame; it both draws and
 * advances the animation. Once stage reaches 4 it waits 30 paints, then either shows the clear
 * image, returns to the start screen and saves the time as best score, or opens the screen for the
 * next level.
 */
package tank;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;


public final class ResultScreen {
	private TankCanvas canvas;
    private boolean won;	
    private int[] counts;
    private long time;
    private int level;

    private Image header;
    private Image numberSheet;
    private Image labelSheet;
    
    private Sprite[] levelDigits;
    private Sprite[] rankDigits;
    private Sprite[] timeDigits;
    private Sprite[][] rewardDigits;
    private Sprite[][] countDigits;
    /**
     * Index of the row being counted; it is -1 until the first pause ends.
     */
    private int row;
    /**
     * Value shown so far for the counting row; 0 means the row is not drawn yet.
     */
    private int partial;
    /**
     * True during the 15-paint pause before each row starts counting.
     */
    private boolean animating;
    
    private Image clearImage;
    
    private int timer;

    private int tick;
    private int tickCount;
    /**
     * Last fully counted row, from -1 (none) to 4; at 4 the total is shown as well.
     */
    private int stage;
    
    public ResultScreen(TankCanvas myCanvas) {
        this.canvas = myCanvas;
        
        this.header = canvas.loadImage(GameData.imageFile3,GameData.imageOffsets3[5]);
        this.numberSheet = canvas.loadImage(GameData.imageFile4,GameData.imageOffsets4[7]);
        this.labelSheet = canvas.loadImage(GameData.imageFile4,GameData.imageOffsets4[8]); 
        this.clearImage = canvas.loadImage(GameData.imageFile4,GameData.imageOffsets4[6]);

		rankDigits = new Sprite[7];
		for (int i = 0; i <= rankDigits.length - 1; i++) {
			rankDigits[i] = new Sprite(labelSheet, labelSheet.getWidth()/10, labelSheet.getHeight());
		}
        this.levelDigits = new Sprite[2];
        levelDigits[0] = new Sprite(numberSheet, numberSheet.getWidth()/10, numberSheet.getHeight());
        levelDigits[1] = new Sprite(numberSheet, numberSheet.getWidth()/10, numberSheet.getHeight());
        
		timeDigits = new Sprite[7];
		for (int i = 0; i <= timeDigits.length - 1; i++) {
			timeDigits[i] = new Sprite(labelSheet, labelSheet.getWidth()/10, labelSheet.getHeight());
		}
		// Rewards get four digits, so a row whose count times its multiplier passes 9999 is not
		// drawn. For row 3, at 400 each, that is any count above 24.
		this.rewardDigits = new Sprite[4][4];
		for (int i = 0; i <= this.rewardDigits.length - 1; i++) {
			for (int j = 0; j <= this.rewardDigits[i].length - 1; j++) {
				rewardDigits[i][j]= new Sprite(numberSheet, numberSheet.getWidth()/10, numberSheet.getHeight());
			}
		}
		// Counts get two digits each, so counts and the total are shown only up to 99.
		this.countDigits = new Sprite[5][2];
		for (int i = 0; i <= this.countDigits.length - 1; i++) {
			for (int j = 0; j <= this.countDigits[i].length - 1; j++) {
				countDigits[i][j]= new Sprite(numberSheet, numberSheet.getWidth()/10, numberSheet.getHeight());
			}
		}
    }

    public final void start(boolean wonFlag, int[] data, long result, int level) {
        this.won = wonFlag;
        this.counts = data;
        this.time = result;
        this.level = level;
        
        // Resetting row, stage and the tick counters restarts the tally from the first pause.
        this.row = -1;
        partial = 0;
        animating= true;
        
        tick = 0;
        tickCount = 0;
        stage = -1;
        timer=0;
        }
     
    public final void paintResult(Graphics graphics, int counter) {
        graphics.setColor(0x000000);
        graphics.fillRect(0, 0, 176, 208);
        
		if(4 == stage && won) {
			timer++;
			// Paints 1 to 30 still show the rows. Paint 31 plays the sound once, and after paint
			// 60 control passes to the start screen.
			if(30 < timer) {
				if(31 == timer) {
					canvas.playSound(37);
				}
				
				graphics.drawImage(clearImage, 0, 0, Graphics.LEFT | Graphics.TOP);

				if(60 < timer) {
					timer = 0;
					canvas.showStartScreen(time);					
				    GameData.saveBestScore(time);
					return;
				}
			}
			else {
				paintRows(graphics,counter);
			}
			return;
		}
		else if(4 == stage && !won) {
			timer++;
			if(30 < timer) {
				timer = 0;
				// When won is false, the tally stays for 30 paints and then the screen for level +
				// 1 opens.
				canvas.showStageScreen(false, level + 1);
				return;
			}
			else {
				paintRows(graphics,counter);
			}
			return;
		}
		else {
			paintRows(graphics,counter);
		}
    }
    
    private void paintRows(Graphics graphics, int counter) {
        graphics.drawImage(header, 0, 44, Graphics.LEFT | Graphics.TOP);
        
        this.drawLong(graphics, rankDigits, GameData.getBestScore(), 127, 44);
        this.drawInt(graphics, levelDigits, level, 105, 55);
        this.drawLong(graphics, timeDigits, time, 56, 77);

        // Rows already counted up are drawn in full; cases fall through on purpose
        switch(stage) {
        case 4:
        	// The total row appears only once stage reaches 4.
        	this.drawInt(graphics, countDigits[4], this.counts[0]+this.counts[1]+this.counts[2]+this.counts[3], 71, 157);
        case 3:
        	this.drawInt(graphics, rewardDigits[3], this.counts[3] * 400, 33, 142);
        	this.drawInt(graphics, countDigits[3], this.counts[3], 71, 142);
        case 2:
            this.drawInt(graphics, this.rewardDigits[2], this.counts[2] * 300, 33, 126);
            this.drawInt(graphics, this.countDigits[2], this.counts[2], 71, 126);
        case 1:
            this.drawInt(graphics, this.rewardDigits[1], this.counts[1] * 200, 33, 109);
        	this.drawInt(graphics, countDigits[1], this.counts[1], 71, 109);
        case 0:
        	this.drawInt(graphics, this.rewardDigits[0], this.counts[0] * 100, 33, 93);
        	this.drawInt(graphics, countDigits[0], this.counts[0], 71, 93);
        default:
        	break;
        }

        
    	// Each row waits 15 paints with animating set, and the end of that wait moves row forward
    	// by one.
    	if(animating) { 
    		tick++;
    		if(15 == tick) {
    			row++;
    			animating = false;
    			tick = 0; 

    		}
    	}
    	if(-1 != row && !animating) {
    		
        	// The row in progress shows its partial value at the same positions and with the same
        	// multipliers as the finished rows in the switch.
        	if(0 != partial) {
            	if (row == 0){
                	this.drawInt(graphics, this.rewardDigits[row], partial * 100, 33, 93);
                	this.drawInt(graphics, countDigits[row], partial, 71, 93);
            	}
            	else if (1 == row){
                	this.drawInt(graphics, this.rewardDigits[row], partial * 200, 33, 109);
        		this.drawInt(graphics, countDigits[row], partial, 71, 109);
            	}
            	else if(2 == row){
                	this.drawInt(graphics, this.rewardDigits[row], partial * 300, 33, 126);
        		this.drawInt(graphics, countDigits[row], partial, 71, 126);
            	}
            	else if(3 == row) {
                	this.drawInt(graphics, this.rewardDigits[row], partial * 400, 33, 142);
        		this.drawInt(graphics, countDigits[row], partial, 71, 142);
            	}
    		}
    		// Row 4 has no count of its own; reaching it ends the tally by setting stage 4.
    		if(4 == row) {
                stage = 4;
    			return;
    		}
        	// partial rises by one every 5 paints. With counts[row] at 2 it goes 1, 2, 3 over 15
        	// paints; at 3 the row is done, stage steps up, and the switch draws its final value.
        	// A count of 0 still takes 5 paints.
        	if(partial <= counts[row])   {
        		tickCount++;
        		if(5 == tickCount) {
        			partial++;
        			tickCount = 0;
        		}
        		if(partial <= counts[row])
        			return;
        		else {
	        		animating = true;
	        		partial = 0;
	        		stage++;
	        		return;
        		}
        	}
    	}

	}

     private static void drawInt(Graphics g, Sprite[] numSprite, int dest, int xTail, int y) {
        int i;
        long tmpDigit;
        int digit;
        // Counts digits by dividing by growing powers of ten. For 120, the quotients by 10 and 100
        // are nonzero and the one by 1000 is zero, giving 3 digits; 0 gives one digit.
        for(digit = 1,tmpDigit = 10; dest / tmpDigit != 0; digit++,tmpDigit *= 10){ }
        if(digit > numSprite.length)
        {
        	System.out.println("digit > numSprite.length");
        	return;
        }
        for(i = 0; i <= digit - 1; i++) { 
        	numSprite[i].setPosition(xTail, y);
        	numSprite[i].setFrame(dest % 10);
        	numSprite[i].setVisible(true);
        	numSprite[i].paint(g);
        	dest /= 10;
        	// Digits are placed right to left, one pixel apart, with the ones digit at xTail.
        	xTail -= 1 + numSprite[i].getWidth();
        }
     }   
     
     /**
      * Same as drawInt but for long values, the best score and the time, whose sprite arrays allow
      * seven digits.
      */
     private static void drawLong(Graphics g, Sprite[] numSprite, long dest, int xTail, int y) {
        int i;
        long tmpDigit;
        int digit;
        for(digit = 1,tmpDigit = 10; dest / tmpDigit != 0; digit++,tmpDigit *= 10){ }
        if(digit > numSprite.length)
        {
        	System.out.println("digit > numSprite.length");
        	return;
        }
        for(i = 0; i <= digit - 1; i++) { 
        	numSprite[i].setPosition(xTail, y);
        	numSprite[i].setFrame((int) dest % 10);
        	numSprite[i].setVisible(true);
        	numSprite[i].paint(g);
        	dest /= 10;
        	xTail -= 1 + numSprite[i].getWidth();
        }
     }   

 }
