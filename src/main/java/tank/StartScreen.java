/*
 * Runs the start screen. After reset, the title image rises from y=210 by 2 pixels a frame,
 * carrying the best and last scores with it, and then an animated marker shows which of three menu
 * rows is selected. Any key routed here cuts the rise short, and confirm on the first row opens
 * stage selection at stage 1.
 */
package tank;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import unnamed.TiledSprite;

public final class StartScreen{

private int selection;
private TankCanvas canvas;
private Image titleImage;
private Image markerImage;
private int offsetY;
private int phase;
private TiledSprite menuSprite;
private TiledSprite[] bestScoreDigits;
private TiledSprite[] lastScoreDigits;
private Image digitsImage;
private long score;
public StartScreen(TankCanvas canvas){
	this.canvas = canvas;
	titleImage = canvas.loadImage(GameData.imageFile3, GameData.imageOffsets3[1]);
	markerImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[1]); 
	digitsImage = canvas.loadImage(GameData.imageFile4, GameData.imageOffsets4[7]);
	menuSprite = new TiledSprite(markerImage, markerImage.getWidth() / 9, markerImage.getHeight() / 4);
	bestScoreDigits = new TiledSprite[6];
	for(int i=0;i<=bestScoreDigits.length-1;++i)
		bestScoreDigits[i] = new TiledSprite(digitsImage, digitsImage.getWidth() / 10, digitsImage.getHeight());
	lastScoreDigits = new TiledSprite[6];
	for(int i=0;i<=lastScoreDigits.length-1;++i)
		lastScoreDigits[i] = new TiledSprite(digitsImage, digitsImage.getWidth() / 10, digitsImage.getHeight());	
	reset(0);
}
public final void reset(long score){
	selection = 1;
	phase = StartScreen.SCROLL_TITLE;
	offsetY = 210;
	menuSprite.setSequence(GameData.markerFrames);
	// The best score is reloaded on each reset and then read every frame through
	// GameData.getBestScore.
	GameData.loadBestScore();
	this.score = score;
}
public final void draw(Graphics g){
	g.setColor(0);
	g.fillRect(0,0,176,208);
	if(StartScreen.SCROLL_TITLE == phase){
		// Starting from 210, the title needs 93 frames to reach 24, and it then rests at 25.
		offsetY -= 2;
		if(offsetY <= 24){
			phase = StartScreen.SETTLE_ITEMS;
			offsetY = 25;
		}
		drawNumber(g, bestScoreDigits, GameData.getBestScore(), 108, 1+offsetY);
		drawNumber(g, lastScoreDigits, score,       47, 1+offsetY);
	}
	else if(StartScreen.SETTLE_ITEMS == phase){
		offsetY = 25;
		menuSprite.nextFrame();
		// Selections 1, 2 and 3 put the marker at y=100, 111 and 122.
		switch(selection){
			case 1:
				menuSprite.setPosition(40, 100);
				break;
			case 2:
				menuSprite.setPosition(40, 111);
				break;
			case 3:
				menuSprite.setPosition(40, 122);
				break;
		}
		menuSprite.paint(g);
		drawNumber(g, bestScoreDigits, GameData.getBestScore(), 108, 1+offsetY);
		drawNumber(g, lastScoreDigits, score,       47, 1+offsetY);
	}
	// The title is painted last, so it lies over the digits and marker wherever they overlap.
	g.drawImage(titleImage, 0, offsetY, Graphics.LEFT|Graphics.TOP);
}
public final void confirm(){
	if(StartScreen.SCROLL_TITLE == phase){
		phase = StartScreen.SETTLE_ITEMS;
	}
	else if(StartScreen.SETTLE_ITEMS == phase){
		// Only the first row acts; confirm on rows 2 and 3 does nothing.
		if(1 == selection){
			canvas.showStageScreen(true, 1);
		}
	}
}
public final void previous(){
	if(StartScreen.SCROLL_TITLE == phase)
		phase = StartScreen.SETTLE_ITEMS;
	else if(StartScreen.SETTLE_ITEMS == phase){
		// previous and next wrap around, from 1 to 3 and from 3 to 1.
		if(1 == selection){
			selection = 3;
		}
		else{
			selection -= 1;
		}
	}
}
public final void next(){
	if(StartScreen.SCROLL_TITLE == phase)
		phase = StartScreen.SETTLE_ITEMS;
	else if(StartScreen.SETTLE_ITEMS == phase){
		if(3 == selection){
			selection = 1;
		}
		else{
			selection += 1;
		}
	}
}
/**
 * Draws num right to left from startX, ones first, with the digits touching; a number with more
 * digits than the 6 sprites prints a message and draws nothing.
 */
private static void drawNumber(Graphics g, TiledSprite[] numSprite, long num, int startX, int y){
	int digit = 1;
	long i = 10L;

	while(num/i != 0L){
		digit++;
		i *= 10L;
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
		startX -= numSprite[j].getWidth();
	}
}

private static final int SCROLL_TITLE = 5;
private static final int SETTLE_ITEMS = 6;
}
