/*
 * Shows a stage's battle: draw first opens a black band around y=120 over grey, 31 pixels taller
 * each frame up to 156, and then hands every frame to the battle scene; reset restarts the
 * opening.
 */
package tank;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import unnamed.BattleScene;

public final class HelpScreen{
	
private TankCanvas canvas;
private int state;
private int scroll;
private BattleScene battle;
private int lastPos;
private int targetPos;
public HelpScreen(TankCanvas canvas){
	this.canvas = canvas;
	battle = new BattleScene(canvas);
	reset();
}
public final void reset(){
	state = 5;
	scroll = -31;
	targetPos = 0;
	lastPos = 0;
}
public final void draw(Graphics g, int position){
	int keyPressed;
	fillBox(g, 0, 0, 176, 208, 0x7F7F7F);
	if(5 == state){
		// Starting from reset's -31, the band runs 0, 31, 62, 93, 124 and 155, then clamps at 156
		// and switches state.
		scroll += 31;
		if(scroll >= 156){
			scroll = 156;
			state = 7;
		}
		fillBox(g, 10, 120-(scroll/2), 156, scroll, 0x000000);
		battle.paintTiles(g);
		fillBox(g, 10,  42, 156, 78-(scroll/2), 0x7F7F7F);
		fillBox(g, 10, 120+(scroll/2), 156, 78-(scroll/2), 0x7F7F7F);
	}
	else if(7 == state){
		fillBox(g, 10,  42, 156, 156, 0x000000);
		keyPressed = canvas.getKeyStates();
		if(0 != (keyPressed&GameCanvas.FIRE_PRESSED)){
			targetPos = position;
			// position is the canvas frame count, so holding fire shoots at most once every three
			// frames.
			if(Math.abs(targetPos-lastPos) >= 3){
				lastPos = targetPos;
				battle.firePlayer();
			}
		}
		battle.paint(g, position);
	}
}
public final void togglePause(){
	battle.togglePause();
}
public final void select(int stage, boolean newGame){
	battle.setLevel(stage, newGame);
}
private static void fillBox(Graphics g, int x, int y, int width, int height, int color){
	g.setColor(color);
	g.fillRect(x, y, width, height);
}
}
