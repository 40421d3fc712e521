/*
 * Tallies a stage's result. start stores the destroyed counts, score and stage and rewinds the
 * animation, and draw paints it once per frame. drawRows reveals four rows one at a time: each
 * waits 15 frames, then its count climbs by one every 5 frames while its points show count times
 * 100, 200, 300 or 400. A fifth row then shows the summed counts. Once all rows are done, draw
 * either shows the game-over image and returns to the start screen, or opens the next stage's
 * screen.
 */
package tank;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import unnamed.TiledSprite;

public final class ScoreScreen{

private TankCanvas canvas;
private boolean gameOver;
private int[] counts;
private long score;
private int stage;
private Image titleImage;
private Image smallDigitsImage;
private Image largeDigitsImage;
private TiledSprite[] stageDigits;
private TiledSprite[] bestScoreDigits; 		       	
private TiledSprite[] scoreDigits; 		       	
private TiledSprite[][] rowPointsDigits;
private TiledSprite[][] rowCountDigits;
/**
 * activeRow is the row being counted, or -1 before the first pause ends. activeCount is its
 * running count, drawn only once it is above zero.
 */
private int activeRow;
private int activeCount;
/**
 * rowStarted marks the 15-frame pause before a row; blinkTicks counts that pause and countTicks
 * counts the 5 frames between count steps.
 */
private boolean rowStarted;
private Image gameOverImage;
private int frameCounter;
private int blinkTicks;
private int countTicks;
/**
 * phase is the last finished row, or -1 for none; 4 means the total row is shown and draw's exit
 * timers, kept in frameCounter, run.
 */
private int phase;
public ScoreScreen(TankCanvas canvas){
	this.canvas = canvas; 
	titleImage = canvas.loadImage(GameData.imageFile3, GameData.imageOffsets3[5]);
	smallDigitsImage = canvas.loadImage(GameData.imageFile4, GameData.imageOffsets4[7]); 
	largeDigitsImage = canvas.loadImage(GameData.imageFile4, GameData.imageOffsets4[8]);
	gameOverImage = canvas.loadImage(GameData.imageFile4, GameData.imageOffsets4[6]);
	// Sprite counts cap the digits: 7 for the best score and the score, 2 for stage and each
	// count, 4 for each points value. The fifth count row holds the total.
	bestScoreDigits = new TiledSprite[7];
	for(int i=0;i<=bestScoreDigits.length-1;i++)
		bestScoreDigits[i] = new TiledSprite(largeDigitsImage, largeDigitsImage.getWidth() / 10, largeDigitsImage.getHeight());
	stageDigits = new TiledSprite[2];
	stageDigits[0] = new TiledSprite(smallDigitsImage, smallDigitsImage.getWidth() / 10, smallDigitsImage.getHeight());
	stageDigits[1] = new TiledSprite(smallDigitsImage, smallDigitsImage.getWidth() / 10, smallDigitsImage.getHeight());
	scoreDigits = new TiledSprite[7];
	for(int i=0;i<=scoreDigits.length-1;i++)
		scoreDigits[i] = new TiledSprite(largeDigitsImage, largeDigitsImage.getWidth() / 10, largeDigitsImage.getHeight());
	rowPointsDigits = new TiledSprite[4][4];
	for(int i=0;i<=rowPointsDigits.length-1;i++){
		for(int j=0;j<=rowPointsDigits[i].length-1;j++)
			rowPointsDigits[i][j] = new TiledSprite(smallDigitsImage, smallDigitsImage.getWidth() / 10, smallDigitsImage.getHeight());
	}
	rowCountDigits = new TiledSprite[5][2];
	for(int i=0;i<=rowCountDigits.length-1;i++){
		for(int j=0;j<=rowCountDigits[i].length-1;j++)
			rowCountDigits[i][j] = new TiledSprite(smallDigitsImage, smallDigitsImage.getWidth() / 10, smallDigitsImage.getHeight());
	}
}
/**
 * counts needs at least four entries, read as rows 0 to 3; the array itself is kept, not copied.
 */
public final void start(boolean gameOver, int[] counts, long score, int stage){
	this.gameOver = gameOver;
	this.counts = counts;
	this.score = score;
	this.stage = stage;
	activeRow = -1;
	activeCount = 0;
	rowStarted = true;
	blinkTicks = 0;
	countTicks = 0;
	phase = -1;
	frameCounter = 0;
}
public final void draw(Graphics g, int frameCount){
	g.setColor(0);
	g.fillRect(0, 0, 176, 208);
	// Phase 4 means every row is tallied. After a game over the tally stays 30 frames and sound 37
	// plays on frame 31. The game-over image then shows until frame 60, after which the start
	// screen returns and the score is saved.
	if((4 == phase )&& gameOver){
		frameCounter++;
		if(30<frameCounter){
			if(31 == frameCounter){
				canvas.playSound(37);
			}
			g.drawImage(gameOverImage, 0, 0, Graphics.LEFT|Graphics.TOP);
			if(60<frameCounter){
				frameCounter = 0;
				canvas.showStartScreen(score);
				GameData.saveBestScore(score);
			}
		}
		else drawRows(g, frameCount);
	}
	else if((4 == phase)&&!gameOver){
		frameCounter++;
		if(30<frameCounter){
			frameCounter = 0;
			// After a cleared stage, 30 frames on, the next stage's screen opens and runs its
			// countdown at once.
			canvas.showStageScreen(false, stage+1);
		}
		else drawRows(g, frameCount);
	}
	else drawRows(g, frameCount);
}
private void drawRows(Graphics g, int frameCount){    
	g.drawImage(titleImage, 0, 44, Graphics.LEFT|Graphics.TOP);
	drawLongNumber(g, bestScoreDigits, GameData.getBestScore(), 127, 44);
	drawIntNumber(g, stageDigits, stage, 105, 55);
	drawLongNumber(g, scoreDigits, score, 56, 77);
	// Cases fall through, so phase p repaints every finished row from p down to 0, and phase -1
	// draws none.
	switch(phase){
		case 4:
			drawIntNumber(g, rowCountDigits[4], counts[0]+counts[1]+counts[2]+counts[3], 71, 157);
		case 3:
			drawIntNumber(g, rowPointsDigits[3], counts[3]*400, 33, 142);
			drawIntNumber(g, rowCountDigits[3], counts[3], 71, 142);
		case 2:
			drawIntNumber(g, rowPointsDigits[2], counts[2]*300, 33, 126);
			drawIntNumber(g, rowCountDigits[2], counts[2], 71, 126);
		case 1:
			drawIntNumber(g, rowPointsDigits[1], counts[1]*200, 33, 109);
			drawIntNumber(g, rowCountDigits[1], counts[1], 71, 109);
		case 0:
			drawIntNumber(g, rowPointsDigits[0], counts[0]*100, 33, 93);
			drawIntNumber(g, rowCountDigits[0], counts[0], 71, 93);
		default:
	}
	// This is the pause before each row: on its 15th frame the next row becomes active and
	// counting starts from 0.
	if(rowStarted){
		if(15 == ++blinkTicks){
			activeRow++;
			rowStarted = false;
			blinkTicks = 0;
		}
	}
	if(-1 == activeRow || rowStarted) {
		return;	
	}
	// Overpaints the active row with its running count; row 2 at count 3, for example, shows 900
	// points and 3.
	if(0 != activeCount){
		if(activeRow == 0){
			drawIntNumber(g, rowPointsDigits[activeRow], activeCount*100, 33, 93);
			drawIntNumber(g, rowCountDigits[activeRow], activeCount, 71, 93);
		}
		else if(1 == activeRow){
			drawIntNumber(g, rowPointsDigits[activeRow], activeCount*200, 33, 109);
			drawIntNumber(g, rowCountDigits[activeRow], activeCount, 71, 109);
		}
		else if(2 == activeRow){
			drawIntNumber(g, rowPointsDigits[activeRow], activeCount*300, 33, 126);
			drawIntNumber(g, rowCountDigits[activeRow], activeCount, 71, 126);
		}
		else if(3 == activeRow){
			drawIntNumber(g, rowPointsDigits[activeRow], activeCount*400, 33, 142);
			drawIntNumber(g, rowCountDigits[activeRow], activeCount, 71, 142);
		}
	}
	// activeRow reaches 4 only after row 3 has finished and its pause has passed, so setting phase
	// 4 here shows the total and ends the tally.
	if(activeRow == 4){
		phase = 4;
		return;
	}
	if(activeCount > counts[activeRow]){
		return;
	}
	// With counts[0] = 2, row 0 steps to 1 after 5 frames and to 2 after 10. At 15 frames the
	// count passes 2, so the row closes, phase becomes 0 and the next pause begins. A zero count
	// closes its row after 5 frames without drawing a running value.
	if(5 == ++countTicks){
		activeCount++;
		countTicks = 0;
	}
	if(activeCount > counts[activeRow]){
		rowStarted = true;
		activeCount = 0;
		phase++;
	}			
}
/**
 * Finds the digit count by dividing by growing powers of ten, so 1200 needs 4. A number with more
 * digits than sprites prints a message and draws nothing. Digits then go leftward from startX,
 * ones first, each one sprite width plus 1 pixel further left.
 */
private static void drawIntNumber(Graphics g, TiledSprite[] numSprite, int num, int startX, int y){
	int digit = 1;
	long i = 10L;
	while(num / i != 0){
		digit++;
		i *= 10;
	}

	if(digit > numSprite.length){
		System.out.println("digit > numSprite.length");
		return;
	}
	for(int j=0;j<=digit-1;j++){
		numSprite[j].setPosition(startX, y);
		numSprite[j].setFrame(num%10);
		numSprite[j].setVisible(true);
		numSprite[j].paint(g);
		num /= 10;
		startX -= numSprite[j].getWidth()+1;
	}
}
/**
 * Works like drawIntNumber but takes long values, used for the 7-digit scores.
 */
private static void drawLongNumber(Graphics g, TiledSprite[] numSprite, long num, int startX, int y){
	int digit = 1;
	long i = 10L;
	while(num / i != 0){
		digit++;
		i *= 10;
	}

	if(digit > numSprite.length){
		System.out.println("digit > numSprite.length");
		return;
	}

	for(int j=0;j<=digit-1;j++){
		numSprite[j].setPosition(startX, y);
		numSprite[j].setFrame((int)num%10);
		numSprite[j].setVisible(true);
		numSprite[j].paint(g);
		num /= 10L;
		startX -= numSprite[j].getWidth()+1;
	}
}
}
