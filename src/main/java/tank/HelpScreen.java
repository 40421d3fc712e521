package tank;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import unnamed.BattleScene;

public final class HelpScreen{
	
private TankCanvas canvas;
private int state;
private int boxHeight;
private BattleScene battle;
private int lastFireFrame;
private int fireFrame;
public HelpScreen(TankCanvas canvas){
	this.canvas = canvas;
	battle = new BattleScene(canvas);
	reset();
}
public final void reset(){
	state = 5;
	// Starts at -31 so the first opening frame grows the box to 0.
	boxHeight = -31;
	fireFrame = 0;
	lastFireFrame = 0;
}
public final void draw(Graphics g, int frame){
	int keyStates;
	fillBox(g, 0, 0, 176, 208, 0x7F7F7F);
	if(5 == state){
		// The black box grows 31 px per frame around y=120 and clamps at 156, so opening takes 7
		// frames.
		boxHeight += 31;
		if(boxHeight >= 156){
			boxHeight = 156;
			state = 7;
		}
		fillBox(g, 10, 120-(boxHeight/2), 156, boxHeight, 0x000000);
		battle.paintTiles(g);
		fillBox(g, 10,  42, 156, 78-(boxHeight/2), 0x7F7F7F);
		fillBox(g, 10, 120+(boxHeight/2), 156, 78-(boxHeight/2), 0x7F7F7F);
	}
	else if(7 == state){
		fillBox(g, 10,  42, 156, 156, 0x000000);
		keyStates = canvas.getKeyStates();
		if(0 != (keyStates&GameCanvas.FIRE_PRESSED)){
			fireFrame = frame;
			// frame is the canvas frame counter. Holding fire shoots only when it differs from
			// the last shot's value by at least 3.
			if(Math.abs(fireFrame-lastFireFrame) >= 3){
				lastFireFrame = fireFrame;
				battle.firePlayer();
			}
		}
		battle.paint(g, frame);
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
