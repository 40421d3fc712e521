/*
 * Drives one tank as a MIDP Sprite whose update method runs once per frame. Each call advances a
 * numeric state machine (14, 15, 16, 19, 24, 25), moves the tank from key input or random
 * steering, and then picks a frame sequence. A moving step saves the old position, applies the
 * move and a grid snap on turns, and restores the old position if the tank overlaps another tank,
 * the base sprite, layers 1 to 3, or leaves the 156-pixel square. The last* fields remember what
 * was last applied, so setFrameSequence runs only when heading, level or remaining count changes.
 */
package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

import tank.GameData;
import tank.TankCanvas;

public final class TankSprite extends Sprite
{
    private TankCanvas canvas; // 引用游戏画布，用于读取输入
    private int level;          // 坦克等级（1~4）
    /**
     * The value -1 is written here to force the next frame-sequence pass to reapply the player's
     * sequence, because -1 matches no level.
     */
    private int appliedLevel;   // 上次应用的等级，用于避免重复帧序列
    private int speed;          // 移动速度（像素/帧）
    private int direction;      // 当前朝向（8上、9下、10左、11右）
    /**
     * This field also controls player movement: a tank moves only when it equals direction, and it
     * catches up in the frame-sequence pass at the end of update.
     */
    private int lastDirection;  // 上一次朝向，用于转向对齐和避免重复帧序列
    private int type;           // 坦克类型（12玩家，13敌军）
    private int variant;        // 坦克变体（26或27）
    private int lastState;      // 上一次状态，用于避免重复设置帧序列
    private int state;          // 当前状态（14出生、15失效、16、19、24、25）
    private int frameCounter;   // 出生动画的循环计数
    private int moveCounter;    // 状态19下的移动计数
    private int pauseTimer;     // 玩家坦克状态24的计时器
    private int deathTimer;     // 状态25的计时器
    /**
     * Level-4 enemies also use it as the index into the GameData group tables, so while the tank
     * is drawn it runs from 3 down to 0.
     */
    private int stepsLeft;      // 等级4敌军坦克的剩余计数，减到-1时停用
    private int lastStepsMark;  // 上一次计数标记，用于避免重复帧序列
    private boolean blocked;    // 是否被阻挡，用于敌军AI决策

    /**
     * 构造函数，初始化坦克Sprite
     */
    public TankSprite(TankCanvas tankCanvas, Image img, int frameWidth, int frameHeight,
                      int level, int speed, int direction, int type, int variant,
                      int state, int cellX, int cellY) {
        super(img, frameWidth, frameHeight);
        canvas = tankCanvas;
        setVisible(false); // 初始不可见
        reset(level, speed, direction, type, variant, state, cellX, cellY);
    }

    /**
     * 重置坦克状态，用于初始化
     */
    public final void reset(int level, int speed, int direction, int type, int variant,
                            int state, int cellX, int cellY) {
        // Only the spawn and move counters are cleared here; pauseTimer, deathTimer and the last*
        // caches keep their previous values across a reset.
        this.level = level;
        this.speed = speed;
        this.direction = direction;
        this.type = type;
        this.variant = variant;
        this.state = state;
        frameCounter = 0;
        moveCounter = 0;
        setVisible(true);
        blocked = false;
        // 等级4的敌军坦克特殊初始化
        if (4 == level && 13 == type) {
            stepsLeft = 3;
            lastStepsMark = -1;
        }
        setPosition(GameData.cellToPixelX(cellX), GameData.cellToPixelY(cellY));
    }

    /**
     * 每帧更新坦克状态，处理动画、移动和碰撞
     */
    public final void update(int frameTick, TiledLayer[] labels, Sprite base,
                             boolean isPlayer, TankSprite self, TankSprite[] enemies) {

        // Visibility is recomputed from state on every update, so the tank shows again as soon as
        // its state leaves 15.
        if (15 == state) {
            setVisible(false);
        } else {
            setVisible(true);
        }
        // 处理出生状态
        if (14 == state) {
            // Because of the short-circuit, frameCounter rises only on updates that land on frame
            // 3. The tank therefore leaves spawn the third time frame 3 is shown.
            nextFrame();
            if (getFrame() == 3 && 3 == ++frameCounter) {
                if (12 == type) {
                    state = 24; // 玩家：出生后进入状态24
                } else if (13 == type) {
                    state = 16; // 敌军：出生后进入状态16
                }
                frameCounter = 0;
                // Setting both caches to -1 makes the frame-sequence pass at the end of this same
                // call apply the moving sequence.
                lastDirection = -1; // 强制重新设置帧序列
                appliedLevel = -1;
            }
        }
        // 处理状态16、24、25
        else if (16 == state || 24 == state || 25 == state) {
            // 玩家坦克状态24，计数到60后恢复为状态16
            if (24 == state && 12 == type) {
                // Only player tanks count down state 24. Movement below still runs during it,
                // because that code handles states 16, 24 and 25 alike.
                pauseTimer++;
                if (60 == pauseTimer) {
                    state = 16;
                    pauseTimer = 0;
                    lastDirection = -1; // 强制重新设置帧序列
                    appliedLevel = -1;
                }
            }
            // 玩家坦克状态25，计数到10后恢复为状态16
            if (25 == state && 12 == type) {
                // Counting starts from the value given to startDeath, so startDeath(4) returns the
                // tank to state 16 on the sixth update.
                deathTimer++;
                if (10 == deathTimer) {
                    state = 16;
                    deathTimer = 0;
                }
            }

            // Saved so that a collision can undo both the move and the grid snap below.
            int oldX = getX(); // 保存初始位置
            int oldY = getY();

            // 玩家控制的主坦克
            if (12 == type && isPlayer) {
                // Bits are tested in the order up, right, left, down, so holding several keys
                // takes only the first of these.
                int keyStates = canvas.getKeyStates();
                if ((keyStates & 2) != 0) { // 上移
                    direction = 8;
                    nextFrame();
                    // A newly pressed heading first only turns the tank, because lastDirection
                    // updates later in this call. Example: a tank facing 8 presses right, so
                    // direction becomes 11 and the tank does not move, but y is snapped. On the
                    // next update it moves speed pixels right.
                    if (lastDirection == direction) {
                        move(0, -speed);
                    }
                    // This check runs after every key press, moved or not, so overlapping layer 4
                    // switches the player into state 19 even on a turning frame.
                    checkTrap(labels);
                } else if ((keyStates & 32) != 0) { // 右移
                    direction = 11;
                    nextFrame();
                    if (lastDirection == direction) {
                        move(speed, 0);
                    }
                    checkTrap(labels);
                } else if ((keyStates & 4) != 0) { // 左移
                    direction = 10;
                    nextFrame();
                    if (lastDirection == direction) {
                        move(-speed, 0);
                    }
                    checkTrap(labels);
                } else if ((keyStates & 64) != 0) { // 下移
                    direction = 9;
                    nextFrame();
                    if (lastDirection == direction) {
                        move(0, speed);
                    }
                    checkTrap(labels);
                }
            }
            // 敌军坦克
            else if (13 == type && isPlayer) {
                // 随机选择方向
                if (blocked) {
                    int rand = GameData.randomBelow(100) + 1;
                    if (rand >= 80) {
                        direction = 9;
                    } else if (rand >= 40) {
                        // Sub values of 3 and above pick the heading toward x 78, half of the
                        // 156-pixel field. A tank right of 78 then mostly goes left, and otherwise
                        // mostly right.
                        int sub = GameData.randomBelow(10) + 1;
                        if (getX() > 78) {
                            if (sub >= 3) {
                                direction = 10;
                            } else {
                                direction = 11;
                            }
                        } else if (sub >= 3) {
                            direction = 11;
                        } else {
                            direction = 10;
                        }
                    } else if (rand >= 37) {
                        direction = 8;
                    }
                    // blocked is cleared here and set again only by a collision revert below, so a
                    // new heading is rolled once per blocked frame.
                    blocked = false;

                } else {
                    // While unblocked, a roll of 98 or more re-picks the heading as 8 plus
                    // randomBelow(4), which gives occasional turns in open ground.
                    int rand = GameData.randomBelow(100) + 1;
                    if (rand >= 98) {
                        direction = GameData.randomBelow(4) + 8;
                    }
                }

                // 移动
                if (8 == direction) {
                    move(0, -speed);
                } else if (9 == direction) {
                    move(0, speed);
                } else if (10 == direction) {
                    move(-speed, 0);
                } else if (11 == direction) {
                    move(speed, 0);
                }

                // Enemy animation advances on every second frameTick, while the player's advances
                // on each frame a direction key is held.
                if (frameTick % 2 == 0) {
                    nextFrame();
                }
            }

            // 转向时对齐网格
            int x = getX();
            int y = getY();
            int width = getWidth() / 2; // 取宽度一半
            int height = getHeight() / 2;
            int margin = 3; // 对齐时允许的像素误差
            int x0 = x + margin;
            int y0 = y + margin;
            int x1 = x + width - margin;
            int y1 = y + margin;
            int x2 = x + margin;
            int y2 = y + height - margin;
            int x3 = x + width - margin;
            int y3 = y + height - margin;

            if (10 == lastDirection && 8 == direction) {
                setPosition(GameData.cellToPixelX(GameData.pixelToCellX(x0)), getY());
            } else if (10 == lastDirection && 9 == direction) {
                setPosition(GameData.cellToPixelX(GameData.pixelToCellX(x2)), getY());
            } else if (11 == lastDirection && 8 == direction) {
                setPosition(GameData.cellToPixelX(GameData.pixelToCellX(x1)), getY());
            } else if (11 == lastDirection && 9 == direction) {
                setPosition(GameData.cellToPixelX(GameData.pixelToCellX(x3)), getY());
            } else if (8 == lastDirection && 10 == direction) {
                setPosition(getX(), GameData.cellToPixelY(GameData.pixelToCellY(y0)));
            } else if (8 == lastDirection && 11 == direction) {
                setPosition(getX(), GameData.cellToPixelY(GameData.pixelToCellY(y1)));
            } else if (9 == lastDirection && 10 == direction) {
                setPosition(getX(), GameData.cellToPixelY(GameData.pixelToCellY(y2)));
            } else if (9 == lastDirection && 11 == direction) {
                setPosition(getX(), GameData.cellToPixelY(GameData.pixelToCellY(y3)));
            }

            // 碰撞检测
            if (12 == type) {
                // Player tanks test only the enemies array and stop at the first overlap; this
                // branch does not set blocked.
                for (int i = 0; i <= enemies.length - 1; i++) {
                    if (collidesWith(enemies[i], false)) {
                        setPosition(oldX, oldY);
                        break;
                    }
                }
            } else if (13 == type) {
                // Enemies test the self tank passed in, then every other enemy, skipping their own
                // entry in the array.
                if (collidesWith(self, false)) {
                    setPosition(oldX, oldY);
                    blocked = true;
                }
                for (int i = 0; i <= enemies.length - 1; i++) {
                    if (this != enemies[i] && collidesWith(enemies[i], false)) {
                        setPosition(oldX, oldY);
                        blocked = true;
                        break;
                    }
                }
            }

            // 检测与 base 精灵和各图层的碰撞
            if ((oldX != getX() || oldY != getY()) && collidesWith(base, false)) {
                setPosition(oldX, oldY);
                blocked = true;
            }

            if (oldX != getX() || oldY != getY()) {
                if (collidesWith(labels[2], false)) {
                    setPosition(oldX, oldY);
                    blocked = true;
                }
                if (collidesWith(labels[1], false)) {
                    setPosition(oldX, oldY);
                    blocked = true;
                }
                if (collidesWith(labels[3], false)) {
                    setPosition(oldX, oldY);
                    blocked = true;
                }
            }

            // At x 144, a 16-wide tank reaches 160, exceeds 156 and is returned to its old
            // position. Unlike the layer tests, this check runs even when nothing moved.
            if (getX() < 0 || getX() + getWidth() > 156 || getY() < 0 || getY() + getHeight() > 156) {
                setPosition(oldX, oldY);
                blocked = true;
            }
        }
        // 状态19：沿当前朝向继续移动，直到计数到12、离开第4层或撞到坦克
        else if (19 == state) {
            // No input or random steering is read here, and blocked is never set. The heading from
            // the frame that entered state 19 is kept.
            int oldX = getX();
            int oldY = getY();
            if (direction == 8) {
                move(0, -speed);
            } else if (direction == 11) {
                move(speed, 0);
            } else if (direction == 10) {
                move(-speed, 0);
            } else if (direction == 9) {
                move(0, speed);
            }
            if ((oldX != getX() || oldY != getY()) && collidesWith(base, false)) {
                setPosition(oldX, oldY);
            }
            if (oldX != getX() || oldY != getY()) {
                if (collidesWith(labels[2], false)) {
                    setPosition(oldX, oldY);
                }
                if (collidesWith(labels[1], false)) {
                    setPosition(oldX, oldY);
                }
                if (collidesWith(labels[3], false)) {
                    setPosition(oldX, oldY);
                }
            }
            if (getX() < 0 || getX() + getWidth() > 156 || getY() < 0 || getY() + getHeight() > 156) {
                setPosition(oldX, oldY);
            }
            boolean hitTank = false;
            // Overlapping any tank in the array restores the old position and ends state 19 below.
            for (int i = 0; i <= enemies.length - 1; i++) {
                if (collidesWith(enemies[i], false)) {
                    setPosition(oldX, oldY);
                    hitTank = true;
                    break;
                }
            }
            // ++moveCounter is the first operand, so it counts on every update. The slide lasts at
            // most 12 updates, and ends sooner once the tank no longer overlaps layer 4 or hits a
            // tank.
            if (12 == ++moveCounter || !collidesWith(labels[4], false) || hitTank) {
                state = 16;
                moveCounter = 0;
            }
        }

        // 处理出生状态帧序列
        if (14 == state) {
            // The lastState guard applies the spawn sequence once per spawn. setFrameSequence
            // resets the frame to 0, so applying it each update would stop nextFrame from ever
            // reaching frame 3.
            if (lastState != state) {
                lastState = state;
                if (12 == type) {
                    setFrameSequence(GameData.playerSpawnFrames);
                } else if (13 == type) {
                    setFrameSequence(GameData.enemySpawnFrames);
                }
            }
        }
        // 处理其他状态帧序列
        else if (16 == state || 19 == state || 24 == state || 25 == state) {
            // 主控坦克
            if (12 == type) {
                // This is the only place the player's lastDirection catches up with direction,
                // which is what lets the movement code move on the next update. After levelUp, the
                // new level's sequence appears on the next update.
                if (lastDirection == direction && appliedLevel == level) {
                    return;
                }
                lastDirection = direction;
                appliedLevel = level;
                lastState = state;
                // Each direction and level from 1 to 4 maps to one GameData table. For any other
                // level nothing is applied, though the caches above are already updated.
                if (8 == direction) {
                    if (1 == level) {
                        setFrameSequence(GameData.flagTable4);
                        return;
                    } else if (2 == level) {
                        setFrameSequence(GameData.pairTable2);
                        return;
                    } else if (3 == level) {
                        setFrameSequence(GameData.pairTable4);
                        return;
                    } else if (4 == level) {
                        setFrameSequence(GameData.flagTable5);
                        return;
                    }
                } else if (9 == direction) {
                    if (1 == level) {
                        setFrameSequence(GameData.pairTable18);
                        return;
                    } else if (2 == level) {
                        setFrameSequence(GameData.pairTable20);
                        return;
                    } else if (3 == level) {
                        setFrameSequence(GameData.pairTable22);
                        return;
                    } else if (4 == level) {
                        setFrameSequence(GameData.pairTable24);
                        return;
                    }
                } else if (10 == direction) {
                    if (1 == level) {
                        setFrameSequence(GameData.pairTable27);
                        return;
                    } else if (2 == level) {
                        setFrameSequence(GameData.pairTable29);
                        return;
                    } else if (3 == level) {
                        setFrameSequence(GameData.pairTable31);
                        return;
                    } else if (4 == level) {
                        setFrameSequence(GameData.pairTable33);
                        return;
                    }
                } else if (11 == direction) {
                    if (1 == level) {
                        setFrameSequence(GameData.pairTable9);
                        return;
                    } else if (2 == level) {
                        setFrameSequence(GameData.pairTable11);
                        return;
                    } else if (3 == level) {
                        setFrameSequence(GameData.pairTable13);
                        return;
                    } else if (4 == level) {
                        setFrameSequence(GameData.pairTable15);
                        return;
                    }
                }
            }
            // 敌军坦克
            else if (13 == type) {
                // A change of heading always reapplies the sequence. With the same heading, only
                // level-4 enemies reapply, and only when stepsLeft has changed since the last
                // mark.
                if (lastDirection != direction) {
                    lastDirection = direction;
                    lastState = state;
                } else if (12 == type) {
                    return;
                } else if (13 == type) {
                    if (4 != level) {
                        return;
                    }
                    // Example: after tick lowers stepsLeft from 3 to 2, the mark still holds 3.
                    // The group at index 2 is applied and the mark becomes 2.
                    if (stepsLeft == lastStepsMark) {
                        return;
                    }
                    lastDirection = direction;
                    lastState = state;
                    lastStepsMark = stepsLeft;
                }

                // Variants 27 and 26 use separate tables. tick turns 26 into 27, and the change
                // shows at the next reapply.
                if (27 == variant) {
                    if (8 == direction) {
                        if (1 == level) {
                            setFrameSequence(GameData.pairTable4And5);
                            return;
                        } else if (2 == level) {
                            setFrameSequence(GameData.pairTable8And9);
                            return;
                        } else if (3 == level) {
                            setFrameSequence(GameData.pairTable23And24);
                            return;
                        } else if (4 == level) {
                            // The index is stepsLeft, which tick lowers. At -1, tick sets state
                            // 15, so this pass no longer runs for that tank.
                            setFrameSequence(GameData.tileGroupsA[stepsLeft]);
                            return;
                        }
                    } else if (9 == direction) {
                        if (1 == level) {
                            setFrameSequence(GameData.pairTable46And47);
                            return;
                        } else if (2 == level) {
                            setFrameSequence(GameData.pairTable50And51);
                            return;
                        } else if (3 == level) {
                            setFrameSequence(GameData.pairTable54And55);
                            return;
                        } else if (4 == level) {
                            setFrameSequence(GameData.tileGroupsC[stepsLeft]);
                            return;
                        }
                    } else if (10 == direction) {
                        if (1 == level) {
                            setFrameSequence(GameData.pairTable69And70);
                            return;
                        } else if (2 == level) {
                            setFrameSequence(GameData.pairTable73And74);
                            return;
                        } else if (3 == level) {
                            setFrameSequence(GameData.pairTable77And78);
                            return;
                        } else if (4 == level) {
                            setFrameSequence(GameData.tileGroupsD[stepsLeft]);
                            return;
                        }
                    } else if (11 == direction) {
                        if (1 == level) {
                            setFrameSequence(GameData.pairTable31And32);
                            return;
                        } else if (2 == level) {
                            setFrameSequence(GameData.pairTable27And28);
                            return;
                        } else if (3 == level) {
                            setFrameSequence(GameData.pairTableRightLevel3);
                            return;
                        } else if (4 == level) {
                            setFrameSequence(GameData.tileGroupsB[stepsLeft]);
                            return;
                        }
                    }
                } else if (26 == variant) {
                    if (8 == direction) {
                        if (1 == level) {
                            setFrameSequence(GameData.quadTable811);
                            return;
                        } else if (2 == level) {
                            setFrameSequence(GameData.quadTable4756);
                            return;
                        } else if (3 == level) {
                            setFrameSequence(GameData.quadTable2326);
                            return;
                        } else if (4 == level) {
                            setFrameSequence(GameData.mixedGroupsA[stepsLeft]);
                            return;
                        }
                    } else if (9 == direction) {
                        if (1 == level) {
                            setFrameSequence(GameData.quadTable4649);
                            return;
                        } else if (2 == level) {
                            setFrameSequence(GameData.quadTable5053);
                            return;
                        } else if (3 == level) {
                            setFrameSequence(GameData.quadTable5457);
                            return;
                        } else if (4 == level) {
                            setFrameSequence(GameData.mixedGroupsC[stepsLeft]);
                            return;
                        }
                    } else if (10 == direction) {
                        if (1 == level) {
                            setFrameSequence(GameData.quadTable6972);
                            return;
                        } else if (2 == level) {
                            setFrameSequence(GameData.quadTable7376);
                            return;
                        } else if (3 == level) {
                            setFrameSequence(GameData.quadTable7780);
                            return;
                        } else if (4 == level) {
                            setFrameSequence(GameData.mixedGroupsD[stepsLeft]);
                            return;
                        }
                    } else if (11 == direction) {
                        if (1 == level) {
                            setFrameSequence(GameData.quadTable2730);
                            return;
                        } else if (2 == level) {
                            setFrameSequence(GameData.quadTable3134);
                            return;
                        } else if (3 == level) {
                            setFrameSequence(GameData.quadTableRightLevel3);
                            return;
                        } else if (4 == level) {
                            setFrameSequence(GameData.mixedGroupsB[stepsLeft]);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * 玩家坦克碰到第4层图块时切换到状态19
     */
    private void checkTrap(TiledLayer[] labels) {
        // Only player tanks enter state 19 here. The same layer 4 overlap is what keeps state 19
        // running in update.
        if (type == 12 && collidesWith(labels[4], false)) {
            state = 19;
        }
    }

    public final boolean isActive() {
        // Every state except 15 counts as active, including spawning.
        if (15 == state) {
            return false;
        }
        return true;
    }

    public final int getDirection() {
        return direction;
    }

    public final int getLevel() {
        return level;
    }

    public final boolean isShown() {
        // A spawning tank is visible but not reported as shown.
        if (14 != state && isVisible()) {
            return true;
        }
        return false;
    }

    public final int getState() {
        return state;
    }

    public final int getType() {
        return type;
    }

    /**
     * 停用坦克
     */
    public final void deactivate() {
        // The sprite is hidden at once, and update keeps it hidden while state stays 15.
        state = 15;
        setVisible(false);
    }

    /**
     * 升级坦克等级
     */
    public final void levelUp() {
        // Level is capped at 4, the highest level the frame tables in update cover.
        if (level == 4) {
            level = 4;
        } else {
            level++;
        }
    }

    /**
     * 切换到状态25，并设置计时起点
     */
    public final void startDeath(int timer) {
        // Movement code in update also runs in state 25. Only player tanks count deathTimer up
        // from this value to 10 and then return to state 16.
        state = 25;
        deathTimer = timer;
    }

    /**
     * 检查变体是否为26
     */
    public final boolean isShielded() {
        // This is true until the first tick call, which changes variant 26 to 27.
        if (variant == 26) {
            return true;
        }
        return false;
    }

    /**
     * 减少剩余计数，减到-1时停用坦克并返回true
     */
    public final boolean tick(PowerUp effect) {
        // On the first call for a variant-26 tank, the PowerUp's chooseEffect runs and the variant
        // becomes 27. The count is still lowered on that same call.
        if (variant == 26) {
            effect.chooseEffect();
            variant = 27; // 变体改为27
        }
        // A level-4 enemy starting at 3 returns true on the fourth call (3, 2, 1, 0, -1). A new
        // instance of any other tank starts at 0, so a single call deactivates it.
        stepsLeft--;
        if (stepsLeft == -1) {
            state = 15;
            setVisible(false);
            return true;
        }
        return false;
    }
}
