package unnamed;

import javax.microedition.lcdui.Image;
import tank.GameData;

/**
 * A pickup that appears at a random cell, lasts a random number of frames and applies its effect
 * when the player touches it.
 */
public final class ActionSprite extends TiledSprite
{

    public ActionSprite(BattleScene scene, Image image, int frameWidth, int frameHeight)
    {
        super(image, frameWidth, frameHeight);
        owner = scene;
        actionType = -1;
        lifeTicks = -1;
        visibleTicks = -1;
    }

    public final void chooseAction()
    {
        // Roll 12 gives type 4, 9 to 11 give 8, 7 and 8 give 9, 5 and 6 give 5, 3 and 4 give 7,
        // and 1 and 2 give 6.
        int roll = GameData.randomBelow(12) + 1;
        if(roll >= 12)
        {
            startAction(4);
            return;
        }
        if(roll >= 9)
        {
            startAction(8);
            return;
        }
        if(roll >= 7)
        {
            startAction(9);
            return;
        }
        if(roll >= 5)
        {
            startAction(5);
            return;
        }
        if(roll >= 3)
        {
            startAction(7);
            return;
        }
        if(roll >= 1)
            startAction(6);
    }

    private void startAction(int type)
    {
        actionType = type;
        setVisible(true);
        // The sprite alternates between its own frame and frame 10.
        setSequence(new int[] {
            type, 10
        });
        int row = 25;
        int column = GameData.randomBelow(row) + 1;
        row = GameData.randomBelow(row) + 1;
        setPosition(GameData.cellToPixelX(column), GameData.cellToPixelY(row));
        lifeTicks = GameData.randomModulo(201) + 400;
        visibleTicks = 0;
        wallTicks = 0;
        freezeTicks = 0;
    }

    public final void update(int tick, Tank tank, PlayerInfo panel, PropSprite effects[])
    {
        // wallTicks is not reset between modes. Mode 35 lasts 400 frames, then mode 36 runs
        // until the count reaches 500, which is 100 more frames. After that the steel ring
        // (layer 1) is cleared and the brick ring (layer 2) is written.
        if(owner.getMode() == 35)
        {
            if(400 == ++wallTicks)
                owner.setModeWallBlink();
        } else
        {
            if(owner.getMode() == 36 && 500 == ++wallTicks)
            {
                owner.setModeNormal();
                owner.setWallLayer(1, 0);
                owner.setWallLayer(2, 1);
            }
        }
        if(!owner.isUpdating() && 100 == ++freezeTicks)
        {
            owner.resumeUpdates();
            freezeTicks = 0;
        }
        if(!isVisible())
            return;
        if(tick % 3 == 0)
            nextFrame();
        // visibleTicks only advances while the pickup is visible, so it vanishes after lifeTicks
        // visible frames.
        if(lifeTicks == ++visibleTicks)
        {
            setVisible(false);
            return;
        }
        if(tank.collidesWithSprite(this, false))
        {
            switch(actionType)
            {
            default:
                break;

            case 4: // extra life
                panel.gainLife();
                break;

            case 8: // rank up
                tank.upgrade();
                break;

            case 9: // shield
                tank.shield(-200 + GameData.randomModulo(31) + 60);
                break;

            case 5: // freeze the enemies
                owner.pauseUpdates();
                break;

            case 6: // steel wall round the base
                owner.setModeSteelWall();
                // Restarts the 400-frame count for mode 35.
                wallTicks = 0;
                break;

            case 7: // destroy every enemy
                owner.destroyEnemies();
                break;
            }
            setVisible(false);
            int slot = 0;
            do
            {
                if(slot > effects.length - 1)
                    break;
                if(!effects[slot].isVisible())
                {
                    // Converts to screen coordinates with the same (10, 42) field offset. The 500
                    // points are only given when a score popup was free.
                    int x = getX() - getWidth() / 2 + 10;
                    int y = getY() - getHeight() / 2 + 42;
                    effects[slot].initSprite(x, y, 29);
                    effects[slot].initSmallScoreSprite(x, y, 4);
                    panel.addKillScore(5);
                    break;
                }
                slot++;
            } while(true);
        }
    }

    private BattleScene owner;
    private int actionType;
    private int lifeTicks;
    private int visibleTicks;
    private int wallTicks;
    private int freezeTicks;
}
