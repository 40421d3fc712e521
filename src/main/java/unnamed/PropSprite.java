package unnamed;

import javax.microedition.lcdui.Image;
import tank.GameData;

/**
 * A pooled, short-lived effect sprite: type 26 a shell's burst, 28 a tank's explosion, 29 a score
 * popup. Its type decides where it is placed and after how many updates it hides.
 */
public final class PropSprite extends TiledSprite {

	private boolean justSpawned;			// just spawned sprite should not advance its frame at the same tick
    private int propType;		// kind of prop
	private int period;					// ticks between frame advances
    private int ticks;				// ticks since spawn
	private int killScoreId = -1;		// kill score index, -1 if none

	public PropSprite(Image image, int frameWidth, int frameHeight, int propType, int[] sequence, int period) {
		super(image, frameWidth, frameHeight);

		this.propType = propType;
		setSequence(sequence);
		this.ticks = 0;
		this.period = period;

		// The sprite starts hidden, and an init method makes it visible. A null sequence gives the
		// default sequence.
		setVisible(false);
	}

	public final void initSprite(int centerX, int centerY, int killScoreId) {
		this.killScoreId = killScoreId;
		
		// If the sprite is already visible, a message is logged but the sprite is still
		// reinitialized.
		if (!isVisible()) {
			setVisible(true);
		} else {
			System.out.println("sprite init error : id=" + propType);
		}
		
		this.ticks = 0;
		
		// Types 26 and 28 are placed centred on the given point, offset by 10 and 42 plus a small
		// random shift. Other types keep their position.
		if (26 == propType) {
	    	int deltaX = GameData.randomBelow(2);  // to deviate!
	    	int deltaY = GameData.randomBelow(2);  // to deviate!
			setPosition(centerX - (getWidth() / 2) + 10 + deltaX, centerY - (getHeight()/2) + 42 + deltaY);
		} else if (28 == propType) {
	    	int deltaX = GameData.randomBelow(2) - 1;  // to deviate!
	    	int deltaY = GameData.randomBelow(2) - 1;  // to deviate!
			setPosition(centerX - (getWidth() / 2) + 10 + deltaX, centerY - (getHeight()/2) + 42 + deltaY);
		}

		setFrame(0);
		// This skips the frame advance in the same tick as the spawn.
		justSpawned = true;
	}
	
    public final void initSmallScoreSprite(int playerX, int playerY, int whichFrame) {
		if (false == isVisible()) {
			setVisible(true);
		}
        this.ticks = 0;
		
		if (29 == propType) {
			setPosition(playerX+7, playerY + 10);
		} else {
			System.out.println("sprite initSmallScoreSprite error : whichProp=" + propType);
		}
		
        setFrame(whichFrame);
		justSpawned = true;
    }
	
    public final void update(int gameTime, PlayerInfo model, PropSprite[] propArray) {
		if (false == justSpawned) {
	        // A period of 0 throws ArithmeticException.
	        if (0 == gameTime % period) {
		        nextFrame();
			}
		}
        justSpawned = false;
        if (26 == propType) {
			// ticks is incremented before the compare, so type 26 hides on its 3rd update after
			// init. Type 28 hides on its 10th update and type 29 on its 5th.
			if (3 == (++ticks)) {
				if (true == isVisible()) {
					setVisible(false);
					return;
				}
			}
            
        } else if (28 == propType) {
			if (10 == (++ticks)) {
				if (true == isVisible()) {
					setVisible(false);	
					// add small score
					if (-1 != killScoreId) {
						// The search starts at index 1, so slot 0 is never used for the score
						// sprite. If no slot is free, no score sprite appears, but the score is
						// still added.
						for (int i=1; i<propArray.length-1+1; i++) {
							if (false == propArray[i].isVisible()) {
								// killScoreId - 1 must be a valid frame index, or setFrame throws.
								propArray[i].initSmallScoreSprite(getX(), getY(), killScoreId - 1);
								break;
							}
						}
						model.addKillScore(killScoreId);						
					}
					return;
				}
			}

		} else if (29 == propType) {
			if (5 == (++ticks)) {
				if (true == isVisible()) {
					setVisible(false);
					return;
				}
			}
		}
    }

}
