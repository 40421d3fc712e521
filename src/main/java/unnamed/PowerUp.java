/*
 * A collectible sprite that appears at a random cell for a limited time and, when the player
 * touches it, applies one of six effects through GameScreen and adds score. Its update must run
 * every frame even while it is hidden, because it also times GameScreen's phase changes and the
 * end of an enemy freeze.
 */
package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import tank.GameData;

// This class is responsible for responding
// what necessary to do when the collision
// occurrs between player and power up.
public final class PowerUp extends Sprite
{


    /**
     * kind, lifetime and age stay -1 until the first spawn.
     */
    public PowerUp(GameScreen gameScreen, Image image, int frameWidth, int frameHeight)
    {
        super(image, frameWidth, frameHeight);
        owner = gameScreen;
        kind = -1;
        lifetime = -1;
        age = -1;
    }

    /**
     * weight = randomBelow(12) + 1 maps 12 to kind 4, 9-11 to 8, 7-8 to 9, 5-6 to 5, 3-4 to 7 and
     * 1-2 to 6; a weight below 1 spawns nothing.
     */
    public final void chooseEffect()
    {
        int weight;
        if((weight = GameData.randomBelow(12) + 1) >= 12)
            spawn(4);
        else
        if(weight >= 9)
            spawn(8);
        else
        if(weight >= 7)
            spawn(9);
        else
        if(weight >= 5)
            spawn(5);
        else
        if(weight >= 3)
            spawn(7);
        else
        if(weight >= 1)
            spawn(6);
    }

    private void spawn(int kind)
    {
        this.kind = kind;
        setVisible(true);
        setFrameSequence(new int[] {
            kind, 10
        });
        // Cell indices start at 1, and the sprite alternates between frame kind and frame 10.
        int i = GameData.randomBelow(25) + 1;
        int j = GameData.randomBelow(25) + 1;
        setPosition(GameData.cellToPixelX(i), GameData.cellToPixelY(j));
        lifetime = 400 + GameData.randomModulo(201);
        age = 0;
        // Also restarts the phase countdown in timer if one is running.
        timer = 0;
        hits = 0;
    }

    public final void update(int i, TankSprite gameSprite, PlayerInfo gameInfo, EffectSprite effects[])
    {
        // Phase 35 lasts 400 frames; timer keeps counting in phase 36 until 500, so the blink runs
        // 100 frames before the ring reverts.
        if(owner.getPhase() == 35)
        {
            if(400 == ++timer)
                owner.setPhaseTwo();
        } else
        if(owner.getPhase() == 36 && 500 == ++timer)
        {
            owner.setPhaseZero();
            owner.setTileSet(1, 0);
            owner.setTileSet(2, 1);
        }
        // Counts frames while enemies are frozen and lifts the freeze at 100.
        if(!owner.isUpdating() && 100 == ++hits)
        {
            owner.enableUpdates();
            hits = 0;
        }
        if(isVisible())
        {
            if(i % 3 == 0)
                nextFrame();
            if(lifetime == ++age)
            {
                setVisible(false);
                return;
            }
            if(gameSprite.collidesWith(this, false))
            {
                switch(kind)
                {
                case 5:
                    owner.disableUpdates();
                    break;

                case 4:
                    gameInfo.gainLife();
                    break;

                case 9:
                    gameSprite.startDeath(-200 + GameData.randomModulo(31) + 60);
                    break;

                case 6:
                    owner.setPhaseOne();
                    timer = 0;
                    break;

                case 7:
                    owner.fireShells();
                    break;

                case 8:
                    gameSprite.levelUp();
                    break;

                default:
                    break;
                }
                setVisible(false);
                // The pop-up and the 5 points are given only if a hidden effect slot exists;
                // adding 10 and 42 turns layer coordinates into screen coordinates.
                for(int j = 0; j <= effects.length - 1; j++)
                    if(!effects[j].isVisible())
                    {
                        int k = getX() + 10 - getWidth() / 2;
                        int l = getY() + 42 - getHeight() / 2;
                        effects[j].showAt(k, l, 29);
                        effects[j].showSmallScore(k, l, 4);
                        gameInfo.addKillScore(5);
                        return;
                    }

            }
        }
    }

    private GameScreen owner;
    private int kind;
    private int age;
    private int lifetime;
    private int timer;
    private int hits;
}
