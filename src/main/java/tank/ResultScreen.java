package tank;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;


/**
 * Counts up four tally rows and then a total. A game over then shows the game-over image and
 * returns to the start screen; a cleared stage hands the next stage on to the stage screen.
 */
public final class ResultScreen {
	private TankCanvas canvas;
    private boolean gameOver;	
    private int[] counts;
    private long score;
    private int stage;

    private Image titleImage;
    private Image smallDigitsImage;
    private Image largeDigitsImage;
    
    private Sprite[] stageDigits;
    private Sprite[] bestScoreDigits;
    private Sprite[] scoreDigits;
    private Sprite[][] pointsDigits;
    private Sprite[][] countDigits;
    private int row;
    private int partial;
    private boolean animating;
    
    private Image gameOverImage;
    
    private int timer;

    private int pauseTicks;
    private int countTicks;
    private int phase;
    
    public ResultScreen(TankCanvas myCanvas) {
        this.canvas = myCanvas;
        
        this.titleImage = canvas.loadImage(GameData.imageFile3,GameData.imageOffsets3[5]);
        this.smallDigitsImage = canvas.loadImage(GameData.imageFile4,GameData.imageOffsets4[7]);
        this.largeDigitsImage = canvas.loadImage(GameData.imageFile4,GameData.imageOffsets4[8]); 
        this.gameOverImage = canvas.loadImage(GameData.imageFile4,GameData.imageOffsets4[6]);

		// Best score and score sprites use largeDigitsImage; stage, points and count sprites use
		// smallDigitsImage. Each sheet has ten digit frames.
		bestScoreDigits = new Sprite[7];
		for (int i = 0; i <= bestScoreDigits.length - 1; i++) {
			bestScoreDigits[i] = new Sprite(largeDigitsImage, largeDigitsImage.getWidth()/10, largeDigitsImage.getHeight());
		}
        this.stageDigits = new Sprite[2];
        stageDigits[0] = new Sprite(smallDigitsImage, smallDigitsImage.getWidth()/10, smallDigitsImage.getHeight());
        stageDigits[1] = new Sprite(smallDigitsImage, smallDigitsImage.getWidth()/10, smallDigitsImage.getHeight());
        
		scoreDigits = new Sprite[7];
		for (int i = 0; i <= scoreDigits.length - 1; i++) {
			scoreDigits[i] = new Sprite(largeDigitsImage, largeDigitsImage.getWidth()/10, largeDigitsImage.getHeight());
		}
		// Points rows hold up to 4 digits, e.g. 9 × 400 = 3600. Count rows hold 2, so counts above
		// 99 are not drawn.
		this.pointsDigits = new Sprite[4][4];
		for (int i = 0; i <= this.pointsDigits.length - 1; i++) {
			for (int j = 0; j <= this.pointsDigits[i].length - 1; j++) {
				pointsDigits[i][j]= new Sprite(smallDigitsImage, smallDigitsImage.getWidth()/10, smallDigitsImage.getHeight());
			}
		}
		this.countDigits = new Sprite[5][2];
		for (int i = 0; i <= this.countDigits.length - 1; i++) {
			for (int j = 0; j <= this.countDigits[i].length - 1; j++) {
				countDigits[i][j]= new Sprite(smallDigitsImage, smallDigitsImage.getWidth()/10, smallDigitsImage.getHeight());
			}
		}
    }

    /**
     * phase -1 and row -1 mean nothing has been tallied yet. counts must hold at least four counts.
     */
    public final void start(boolean gameOver, int[] counts, long score, int stage) {
        this.gameOver = gameOver;
        this.counts = counts;
        this.score = score;
        this.stage = stage;
        
        this.row = -1;
        partial = 0;
        animating= true;
        
        pauseTicks = 0;
        countTicks = 0;
        phase = -1;
        timer=0;
        }
     
    public final void paintResult(Graphics graphics, int counter) {
        graphics.setColor(0x000000);
        graphics.fillRect(0, 0, 176, 208);
        
		// Phase 4 means every row is tallied. After a game over, frames 1-30 keep the table, frame
		// 31 plays sound 37, frames 31-60 show the game-over image, and frame 61 leaves.
		if(4 == phase && gameOver) {
			timer++;
			if(30 < timer) {
				if(31 == timer) {
					canvas.playSound(37);
				}
				
				graphics.drawImage(gameOverImage, 0, 0, Graphics.LEFT | Graphics.TOP);

				if(60 < timer) {
					timer = 0;
					// The score becomes the last score shown on the start screen.
					canvas.showStartScreen(score);					
				    GameData.saveBestScore(score);
					return;
				}
			}
			else {
				paintRows(graphics,counter);
			}
			return;
		}
		else if(4 == phase && !gameOver) {
			timer++;
			if(30 < timer) {
				timer = 0;
				// A cleared stage waits 30 frames, then passes stage + 1 and a false flag to the
				// stage screen.
				canvas.showStageScreen(false, stage + 1);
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
        graphics.drawImage(titleImage, 0, 44, Graphics.LEFT | Graphics.TOP);
        
        this.drawLong(graphics, bestScoreDigits, GameData.getBestScore(), 127, 44);
        this.drawInt(graphics, stageDigits, stage, 105, 55);
        this.drawLong(graphics, scoreDigits, score, 56, 77);

        // Rows already counted up are drawn in full; cases fall through on purpose
        switch(phase) {
        case 4:
        	// The total row appears only once phase reaches 4, after all four rows are done.
        	this.drawInt(graphics, countDigits[4], this.counts[0]+this.counts[1]+this.counts[2]+this.counts[3], 71, 157);
        case 3:
        	this.drawInt(graphics, pointsDigits[3], this.counts[3] * 400, 33, 142);
        	this.drawInt(graphics, countDigits[3], this.counts[3], 71, 142);
        case 2:
            this.drawInt(graphics, this.pointsDigits[2], this.counts[2] * 300, 33, 126);
            this.drawInt(graphics, this.countDigits[2], this.counts[2], 71, 126);
        case 1:
            this.drawInt(graphics, this.pointsDigits[1], this.counts[1] * 200, 33, 109);
        	this.drawInt(graphics, countDigits[1], this.counts[1], 71, 109);
        case 0:
        	this.drawInt(graphics, this.pointsDigits[0], this.counts[0] * 100, 33, 93);
        	this.drawInt(graphics, countDigits[0], this.counts[0], 71, 93);
        default:
        	break;
        }

        
    	// Each row starts after a 15-frame pause.
    	if(animating) { 
    		pauseTicks++;
    		if(15 == pauseTicks) {
    			row++;
    			animating = false;
    			pauseTicks = 0; 

    		}
    	}
    	// The row being counted shows its partial value; finished rows come from the switch above.
    	if(-1 != row && !animating) {
    		
        	if(0 != partial) {
            	if (row == 0){
                	this.drawInt(graphics, this.pointsDigits[row], partial * 100, 33, 93);
                	this.drawInt(graphics, countDigits[row], partial, 71, 93);
            	}
            	else if (1 == row){
                	this.drawInt(graphics, this.pointsDigits[row], partial * 200, 33, 109);
        		this.drawInt(graphics, countDigits[row], partial, 71, 109);
            	}
            	else if(2 == row){
                	this.drawInt(graphics, this.pointsDigits[row], partial * 300, 33, 126);
        		this.drawInt(graphics, countDigits[row], partial, 71, 126);
            	}
            	else if(3 == row) {
                	this.drawInt(graphics, this.pointsDigits[row], partial * 400, 33, 142);
        		this.drawInt(graphics, countDigits[row], partial, 71, 142);
            	}
    		}
    		// Row 4 is the total row, so reaching it ends the counting.
    		if(4 == row) {
                phase = 4;
    			return;
    		}
        	// partial rises by one every 5 frames. Once it passes counts[row], phase advances and
        	// the switch draws that row in full. For example, a count of 3 takes 20 frames.
        	if(partial <= counts[row])   {
        		countTicks++;
        		if(5 == countTicks) {
        			partial++;
        			countTicks = 0;
        		}
        		if(partial <= counts[row])
        			return;
        		else {
	        		animating = true;
	        		partial = 0;
	        		phase++;
	        		return;
        		}
        	}
    	}

	}

     private static void drawInt(Graphics g, Sprite[] numSprite, int dest, int xTail, int y) {
        int i;
        long tmpDigit;
        int digit;
        // Counts decimal digits, and 0 counts as one digit.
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
        	// Leaves a one-pixel gap between digits as they are drawn right to left.
        	xTail -= 1 + numSprite[i].getWidth();
        }
     }   
     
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
