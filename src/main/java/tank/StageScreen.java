/*
 * Shows the stage banner. reset starts a black band that shrinks to nothing; then the stage image
 * and number stay while a 20-frame countdown runs, after which the battle opens. While choosing,
 * nextStage and previousStage move the stage within 1 to 35, and confirm starts the countdown.
 */
package tank;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import unnamed.TiledSprite;

public final class StageScreen{

private int phase;
private TankCanvas canvas;
private boolean choosing;
private int timer;
private int curtainY;
private Image digitImage;
private Image stageImage;
private int stage;
private TiledSprite tensDigit;
private TiledSprite onesDigit;
private boolean confirmed;
public StageScreen(TankCanvas canvas, boolean choosing, int stage){
	this.canvas = canvas;
	stageImage = canvas.loadImage(GameData.imageFile4, GameData.imageOffsets4[1]);
	digitImage = canvas.loadImage(GameData.imageFile4, GameData.imageOffsets4[2]); 
	tensDigit = new TiledSprite(digitImage, digitImage.getWidth() / 10, digitImage.getHeight());
	onesDigit = new TiledSprite(digitImage, digitImage.getWidth() / 10, digitImage.getHeight());
	confirmed = false;
	reset(false, -1);
}
public final void confirm(){
	confirmed = true;
}
public final void draw(Graphics g){
	if(StageScreen.CURTAIN_OPEN == phase){
		g.setColor(0x7F7F7F);
		g.fillRect(0, 0, 176, 208);
		g.setColor(0x000000);
		g.fillRect(0, 104-(curtainY/2), 176, curtainY);
		// The band is 208, 167, 126, 85, 44 and 3 pixels tall on six frames; the seventh frame
		// draws the banner.
		curtainY -= 41;
		if(curtainY<=0){
			phase = StageScreen.CURTAIN_SETTLE;
			return;
		}
	}
	else if(StageScreen.CURTAIN_SETTLE == phase){
		g.setColor(0x7F7F7F);
		g.fillRect(0, 0, 176, 208);
		g.drawImage(stageImage, 58, 104-(stageImage.getHeight()/2), Graphics.LEFT|Graphics.TOP);
		// While the player is choosing a stage, the countdown waits for confirm; otherwise it runs
		// at once.
		if(!choosing || confirmed){
			// Sound 39 plays once, on the countdown's first frame.
			if(0==timer){
				canvas.playSound(39);
			}
			// After 20 frames the battle opens for this stage, as a new game when the player
			// confirmed it.
			if(20==++timer){
				if(confirmed)
					canvas.showHelpScreen(stage, true);
				else canvas.showHelpScreen(stage, false);
				timer=0;
			}
		}
		if(stage>0){
			// The ones digit always sits two digit widths plus 2 pixels past the image, so stage 7
			// lines up with the 7 of stage 17. A stage of 0 or below shows no number.
			if(stage>=10){
				tensDigit.setFrame(stage/10);
				tensDigit.setPosition(58+stageImage.getWidth()+tensDigit.getWidth(), 104-(stageImage.getHeight()/2));
				tensDigit.paint(g);
			}
			onesDigit.setFrame(stage%10);
			onesDigit.setPosition(58+stageImage.getWidth()+2+(2*tensDigit.getWidth()), 104-(stageImage.getHeight()/2));
			onesDigit.paint(g);				
		}	
		else if(-1 == stage)
			System.out.println("nowStage error");
	}
}
public final void reset(boolean choosing, int stage){
	phase = StageScreen.CURTAIN_OPEN;
	curtainY = 208;
	this.choosing = choosing;
	this.stage = stage;
	if(!choosing)
		timer = 0;
	confirmed = false;
}
public final void nextStage(){
	// Each change restarts the countdown, and once confirmed the stage can no longer change.
	if(choosing && !confirmed){
		timer = 0;
		if(stage>=35)
			stage = 35;
		else stage += 1;
	}
}
public final void previousStage(){
	if(choosing && !confirmed){
		timer = 0;
		if(stage<=1)
			stage = 1;
		else stage -= 1;
	}
}
private static final int CURTAIN_OPEN = 5;
private static final int CURTAIN_SETTLE = 6;
}
