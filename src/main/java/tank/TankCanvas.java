/*
 * Owns the display, the frame loop and the screens. run serves two threads: the loader thread from
 * startLoader builds the four screens and sets loaded, while the thread from startThread paints a
 * frame every 50 ms or more until stop. The show methods reset one screen and then switch state,
 * and the screens call them to hand over to one another. keyPressed routes keys to the title, the
 * pause menu or the current screen, while loadImage and playSound read resources and loadImage
 * ticks the progress bar.
 */
package tank;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import unnamed.TiledSprite;

public final class TankCanvas extends GameCanvas
implements Runnable{
	
private TankMidlet midlet;
private Thread thread;
private boolean running;
/**
 * state picks the screen that run paints, and holds one of the four constants at the end.
 */
private int state;
private Graphics g;
private StartScreen startScreen;
private StageScreen stageScreen;
private HelpScreen helpScreen;
private ScoreScreen scoreScreen;
/**
 * frameCount runs from 1 to 61 and is passed to the score and help screens.
 */
private int frameCount;
private boolean soundOn;
private Thread loaderThread;

private boolean loaded;
private boolean titleShowing;
private Image titleImage;
private Image markerImage;
private TiledSprite menuSprite;
private Image logoImage;
private boolean menuShowing;
private Image menuImage;
private boolean exitSelected;
private int progress;
private Image progressBar;
private Image bottomBar;
public TankCanvas(TankMidlet midlet){
	super(false);
	this.midlet = midlet;
	super.setFullScreenMode(true);
	g = super.getGraphics();

	soundOn = true;
	loaded = false;
	titleShowing = true;
	titleImage = loadImage(GameData.imageFile5, GameData.imageOffsets5[1]);
	markerImage = loadImage(GameData.imageFile1, GameData.imageOffsets1[1]);
	menuSprite = new TiledSprite(markerImage, markerImage.getWidth() / 9, markerImage.getHeight() / 4);
	menuSprite.setSequence(GameData.markerFrames);
	menuSprite.setVisible(true);
	logoImage = loadImage(GameData.imageFile5, GameData.imageOffsets5[5]);

	menuShowing = false;
	menuImage = loadImage(GameData.imageFile5, GameData.imageOffsets5[2]);
	exitSelected = true;

	// The four images loaded above have already ticked progress; this resets it, so after the two
	// loads below it stands at 2, drawn as a 12-pixel red line.
	progress = 0;
	progressBar = loadImage(GameData.imageFile5, GameData.imageOffsets5[3]);
	bottomBar = loadImage(GameData.imageFile5, GameData.imageOffsets5[4]);
	state = TankCanvas.START_SCREEN;
	frameCount = 1;
}
public final void startThread(){
	running = true;
	thread = new Thread(this);
	thread.start();
}
public final void startLoader(){
	loaderThread = new Thread(this);
	loaderThread.start();
}
public final void run(){
	long tStart;
	long tUsed;
	// This branch is the frame thread; the else branch is the loader thread.
	if(thread == Thread.currentThread()){
		while(running){
			g.setColor(0);
			// Clears everything from y=208 down, below the 208-pixel play area.
			g.fillRect(0,208,176, 228);
			tStart = System.currentTimeMillis();
			// The title and menu overlays take priority over whichever screen the state selects.
			if(titleShowing)
				drawTitle();
			else if(menuShowing){
				drawMenu();
			}
			else{
				switch(state){
					case TankCanvas.START_SCREEN:
						// The start screen does not exist until the loader finishes, so the title
						// is drawn instead.
						if(loaded)
							startScreen.draw(g);
						else drawTitle();
						break;
					case TankCanvas.HELP_SCREEN:
						helpScreen.draw(g, frameCount);
						break;
					case TankCanvas.SCORE_SCREEN:
						scoreScreen.draw(g, frameCount);
						break;
					case TankCanvas.STAGE_SCREEN:
						stageScreen.draw(g);
						break;
					default:System.out.println("tankCanvas.run.switch.default error!!");
				}
			}
			flushGraphics(0, 0, 176, 228);
			// After 61 the count returns to 1, so it takes 61 values.
			if(frameCount>60)
				frameCount = 1;
			else frameCount++;
			// Sleeps for the rest of a 50 ms frame, giving about 20 frames a second; a slow frame
			// runs on with no sleep.
			if((tUsed=(System.currentTimeMillis()-tStart))<50){
				try{
					Thread.sleep(50-tUsed);
				}catch(Exception e){  }	
			}
		}
	}
	else if(loaderThread == Thread.currentThread()){
		startScreen = new StartScreen(this);
		stageScreen = new StageScreen(this,false,-1);
		scoreScreen = new ScoreScreen(this);
		helpScreen = new HelpScreen(this);
		// Set last, so a true value means all four screens exist.
		loaded = true;
	}
}
public final void tickProgress(){
	progress++;
}
private void drawTitle(){
	g.setColor(0);
	g.fillRect(0,0,176,208);
	g.drawImage(titleImage, 0, 0, Graphics.LEFT|Graphics.TOP);
	if(!loaded){
		g.drawImage(progressBar, 1, 205-progressBar.getHeight(), Graphics.LEFT|Graphics.TOP);
		g.setColor(0x3C3C3C);
		g.drawLine(0,207,176,207);
		g.setColor(0xFF0000);
		// Each loadImage call adds 6 pixels to the red line.
		g.drawLine(0,207,6*progress,207);
	}
	else{
		// The marker sits on the upper option when sound is on and on the lower one when it is
		// off.
		g.drawImage(logoImage, 0, 110, Graphics.LEFT|Graphics.TOP);
		if(soundOn)
			menuSprite.setPosition(62, 139);
		else menuSprite.setPosition(62, 159);
		menuSprite.nextFrame();
		menuSprite.paint(g);
		g.drawImage(bottomBar, 1, 205-bottomBar.getHeight(), Graphics.LEFT|Graphics.TOP);
		g.setColor(0xFF0000);
		g.drawLine(0,207,176,207);
	}
}
private void drawMenu(){
	g.setColor(0);
	g.fillRect(0,0,176,208);
	g.drawImage(menuImage, 0, 0,  Graphics.LEFT|Graphics.TOP);
	// Marks the exit option at y=102 and the continue option at y=122.
	if(exitSelected)
		menuSprite.setPosition(60, 102);
	else menuSprite.setPosition(60, 122);
	menuSprite.nextFrame();
	menuSprite.paint(g);
}
protected final void keyPressed(int key){
	int keyCode;
	// right soft key
	if(key == -7 || key == -22){
		// The soft key opens or closes the pause menu, except while the title is showing.
		if(!titleShowing)
			menuShowing = !menuShowing;
	}
	// left soft key
	else if(key == -6 || key == -21){
		if(TankCanvas.HELP_SCREEN == state){
			helpScreen.togglePause();
		}
	}
	keyCode = super.getGameAction(key);
	if(titleShowing){
		switch(keyCode){
			case GameCanvas.UP:
			case GameCanvas.DOWN:
			case GameCanvas.RIGHT:
			case GameCanvas.LEFT:
				// On the title, any direction toggles sound and fire leaves the title, and both
				// work only once loading is done.
				if(loaded)
					soundOn = !soundOn;
				break;
			case GameCanvas.FIRE:
				if(loaded){
					titleShowing = false;
				}
				break;
		}
		return;
	}
	if(menuShowing){
		switch(keyCode){
			case GameCanvas.UP:
			case GameCanvas.DOWN:
			case GameCanvas.RIGHT:
			case GameCanvas.LEFT:
				exitSelected = !exitSelected;
				break;
			case GameCanvas.FIRE:
				menuShowing = false;
				// Fire always closes the menu; with exit marked it also calls destroyApp(true).
				if(exitSelected){
					try{
						midlet.destroyApp(true);
					}catch(Exception e){
						return;
					}
				}
				break;
		}
		return;
	}

	switch(keyCode){
		case GameCanvas.FIRE:
			if(TankCanvas.START_SCREEN == state)
				startScreen.confirm();
			else if(TankCanvas.STAGE_SCREEN == state)
				stageScreen.confirm();
			break;
	}

	// Directions are not routed during battle; the help screen reads key states itself each frame.
	if(TankCanvas.HELP_SCREEN == state)
		return;

	switch(keyCode){
		case GameCanvas.UP:
		case GameCanvas.LEFT:
			// Up and left step back on the start menu but raise the stage number; right and down
			// do the reverse.
			if(TankCanvas.START_SCREEN == state)
				startScreen.previous();
			else if(TankCanvas.STAGE_SCREEN == state)
				stageScreen.nextStage();
			break;
		case GameCanvas.RIGHT:
		case GameCanvas.DOWN: 
			if(TankCanvas.START_SCREEN == state)
				startScreen.next();
			else if(TankCanvas.STAGE_SCREEN == state)
				stageScreen.previousStage();
			break;
	}
}
public final void showStartScreen(long score){
	startScreen.reset(score);
	state = TankCanvas.START_SCREEN;
}
public final void showScoreScreen(boolean gameOver, int[] counts, long score, int stage){
	scoreScreen.start(gameOver, counts, score, stage);
	state = TankCanvas.SCORE_SCREEN;
}
public final void showStageScreen(boolean choosing,  int stage){
	stageScreen.reset(choosing, stage);
	state = TankCanvas.STAGE_SCREEN;
}
public final void showHelpScreen(int stage, boolean newGame){
	// Resetting first restarts the reveal animation before the level is set.
	helpScreen.reset();
	helpScreen.select(stage, newGame);
	state = TankCanvas.HELP_SCREEN;
}
public final void stop(){
	running = false;
}
public final void playSound(int whichMid){
	if(!soundOn)
		return;
	String file = null;
	// Ids 37, 38 and 39 map to three MIDI resources; any other id prints a message and leaves file
	// null.
	switch(whichMid){
		case 38:
			file = "/mid/2.mid";
			break;
		case 39:
			file = "/mid/3.mid";
			break;
		case 37:
			file = "/mid/1.mid";
			break;
		default: System.out.println("playSound error, whichMid"+whichMid);
	}
	final InputStream s;
	Player p = null;

	// Any failure to find or play the sound is swallowed. Each call creates a new Player, which
	// is closed with its stream when the sound ends, or at once if it can't start.
	try {
		s = this.getClass().getResourceAsStream(file);
		p = Manager.createPlayer(s, "audio/midi");
		p.addPlayerListener(new PlayerListener(){
			public void playerUpdate(Player player, String event, Object data){
				if(PlayerListener.END_OF_MEDIA.equals(event)){
					player.close();
					try{
						s.close();
					}catch(IOException e){
					}
				}
			}
		});
		p.start();	
	}
	catch(Exception e){
		if(p != null)
			p.close();
	}
}
public final Image loadImage(String file, long offset){
	byte[] imageData;
	InputStream is;
	long size;
	tickProgress();
	// Every image comes from a resource file at a byte offset, addressed from the resource root;
	// any read failure prints the stack trace and returns null.
	try{
		is = this.getClass().getResourceAsStream("/"+file);
		is.skip(offset);
		// 4-byte big-endian length, followed by the image data
		size = is.read()&0xFF;
		size = (size<<8)|(is.read()&0xFF);
		size = (size<<8)|(is.read()&0xFF);
		size = (size<<8)|(is.read()&0xFF);
		imageData = new byte[(int)size];
		// read may return fewer bytes than asked; readFully reads them all
		new DataInputStream(is).readFully(imageData);
		is.close();		
		System.gc();
	}catch(Exception e){
		e.printStackTrace();
		System.gc();
		return null;
	}
	// Decoding runs outside the try, so a failure here reaches the caller.
	return Image.createImage(imageData, 0, imageData.length);
}
public final static int START_SCREEN = 1;
public final static int HELP_SCREEN = 2;
public final static int SCORE_SCREEN = 3;
public final static int STAGE_SCREEN = 4;
}
