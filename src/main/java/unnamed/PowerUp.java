package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import tank.GameData;

// This class is responsible for responding
// what necessary to do when the collision
// occurrs between player and power up.
public final class PowerUp extends Sprite
{


    public PowerUp(GameScreen gameScreen, Image image, int frameWidth, int frameHeight)
    {
        super(image, frameWidth, frameHeight);
        owner = gameScreen;
        kind = -1;
        lifetime = -1;
        age = -1;
    }

    /**
     * A weight of 12 gives kind 4, 9-11 give kind 8, 7-8 give kind 9, 5-6 give kind 5, 3-4 give
     * kind 7 and 1-2 give kind 6.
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
        // The sequence alternates the kind's frame with frame 10, and update steps it every third
        // tick, so the icon blinks.
        setFrameSequence(new int[] {
            kind, 10
        });
        int column = GameData.randomBelow(25) + 1;
        int row = GameData.randomBelow(25) + 1;
        setPosition(GameData.cellToPixelX(column), GameData.cellToPixelY(row));
        // The power-up stays for 400 frames plus randomModulo(201) frames, counted by age.
        lifetime = 400 + GameData.randomModulo(201);
        age = 0;
        wallTicks = 0;
        freezeTicks = 0;
    }

    public final void update(int tick, TankSprite tank, PlayerInfo info, EffectSprite scorePopups[])
    {
        // Mode 35 lasts until wallTicks reaches 400, and mode 36 then lasts until 500. After that,
        // layer 1's ring is cleared and layer 2's ring is rebuilt. Kind 6 restarts wallTicks at 0.
        if(owner.getMode() == 35)
        {
            if(400 == ++wallTicks)
                owner.setModeWallBlink();
        } else
        if(owner.getMode() == 36 && 500 == ++wallTicks)
        {
            owner.setModeNormal();
            owner.setWallLayer(1, 0);
            owner.setWallLayer(2, 1);
        }
        // freezeTicks counts frames while updates are off, and updates resume after 100 of them.
        if(!owner.isUpdating() && 100 == ++freezeTicks)
        {
            owner.enableUpdates();
            freezeTicks = 0;
        }
        if(isVisible())
        {
            if(tick % 3 == 0)
                nextFrame();
            if(lifetime == ++age)
            {
                setVisible(false);
                return;
            }
            if(tank.collidesWith(this, false))
            {
                switch(kind)
                {
                case 5:
                    owner.disableUpdates();
                    break;

                case 4:
                    info.gainLife();
                    break;

                case 9:
                    tank.shield(-200 + GameData.randomModulo(31) + 60);
                    break;

                case 6:
                    owner.setModeSteelWall();
                    wallTicks = 0;
                    break;

                case 7:
                    owner.destroyEnemies();
                    break;

                case 8:
                    tank.levelUp();
                    break;

                default:
                    break;
                }
                setVisible(false);
                for(int j = 0; j <= scorePopups.length - 1; j++)
                    if(!scorePopups[j].isVisible())
                    {
                        // These are screen coordinates using the play-field offset (10, 42). The 500
                        // points are added only when a free effect slot is found.
                        int x = getX() + 10 - getWidth() / 2;
                        int y = getY() + 42 - getHeight() / 2;
                        scorePopups[j].showAt(x, y, 29);
                        scorePopups[j].showSmallScore(x, y, 4);
                        info.addKillScore(5);
                        return;
                    }

            }
        }
    }

    private GameScreen owner;
    private int kind;
    private int age;
    private int lifetime;
    private int wallTicks;
    private int freezeTicks;
}
