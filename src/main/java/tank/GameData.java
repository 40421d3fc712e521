/*
 * Holds the game's shared constants and small static helpers: frame-index tables for the sprite
 * sheets, packed-image offsets, a per-stage table, conversions between 1-based grid cells and
 * pixels, random draws, and the persisted best score. The best score lives both in the static
 * cache bestScore and in record 1 of a MIDP record store. loadBestScore creates and seeds that
 * record when the store is empty, and saveBestScore calls loadBestScore first so the record exists
 * before it is overwritten. Both methods open and close the store on every call, and they convert
 * the long through encodeLong and decodeLong.
 */
package tank;

import java.util.Random;

import javax.microedition.rms.RecordStore;

public final class GameData {

    /**
     * Cached copy of the stored best score; it stays 0 until loadBestScore reads a record, and a
     * failed load returns whatever is cached here.
     */
    private static long bestScore = 0;// 最高分
    /**
     * Load and save both open this same store name, creating it if absent, and both read or write
     * its record 1.
     */
    private static final String recordStoreName = "wprms";// 记录单的名称

    // Frame sequences of the sprite sheets: the menu marker, the spawn flashes, the shield and the
    // shell effects; after them each tank's by direction and level, an enemy of level 4 by its
    // hits left.
    public static final int[] markerFrames = new int[] {
        9, 10
    };
    /**
     * Climbs in steps of 9, then plays the same four frames backwards, so 35 shows for two
     * consecutive steps and the sequence ends on the frame it began with.
     */
    public static final int[] playerSpawnFrames = new int[] {
        8, 17, 26, 35, 35, 26, 17, 8
    };
    public static final int[] shieldFrames = new int[] {
        0, 1
    };
    /**
     * Spaced 12 apart; passed through cellToPixelX, these give pixel x values 0, 72 and 144.
     */
    public static final int[] spawnColumns = new int[] {
        1, 13, 25
    };
    /**
     * This table, explosionFrames and scoreFrames all count up from 0 in order and differ only in
     * length: 3, 6 and 5 frames.
     */
    public static final int[] burstFrames = new int[] {
        0, 1, 2
    };
    public static final int[] explosionFrames = new int[] {
        0, 1, 2, 3, 4, 5
    };
    public static final int[] scoreFrames = new int[] {
        0, 1, 2, 3, 4
    };
    // /基础伪随机数发生器
    private static Random randomSource = new Random(System.currentTimeMillis());
    /**
     * Same mirrored shape as playerSpawnFrames, with steps of 23: 22, 45, 68, 91 and back.
     */
    public static final int[] enemySpawnFrames = new int[] {
        22, 45, 68, 91, 91, 68, 45, 22
    };
    /**
     * The tables from here to mixedGroupsD form four blocks, each one the first block shifted by
     * 23. For example, tileGroupsB is tileGroupsA plus 23 (12 to 35, 18 to 41, 16 to 39, 14 to
     * 37), and pairTable46And47 is pairTable4And5 plus 46. The first block uses exactly frames 0
     * to 21, so the blocks cover 0-21, 23-44, 46-67 and 69-90. The frames they skip, 22, 45 and
     * 68, plus 91 after the last block, are the values in enemySpawnFrames.
     */
    public static final int[] flagTable2 = new int[] {
        0, 1
    };
    public static final int[] pairTable4And5 = new int[] {
        4, 5
    };
    public static final int[] pairTable8And9 = new int[] {
        8, 9
    };
    /**
     * The inner pairs are not in frame order: index 1 holds 18,19 and index 3 holds 14,15. Picking
     * a pair by index therefore gets this order.
     */
    public static final int[][] tileGroupsA = new int[][] {
        {
            12, 13
        }, {
            18, 19
        }, {
            16, 17
        }, {
            14, 15
        }
    };
    public static final int[] pairTable23And24 = new int[] {
        23, 24
    };
    public static final int[] pairTable27And28 = new int[] {
        27, 28
    };
    public static final int[] pairTable31And32 = new int[] {
        31, 32
    };
    public static final int[][] tileGroupsB = new int[][] {
        {
            35, 36
        }, {
            41, 42
        }, {
            39, 40
        }, {
            37, 38
        }
    };
    public static final int[] pairTable46And47 = new int[] {
        46, 47
    };
    public static final int[] pairTable50And51 = new int[] {
        50, 51
    };
    public static final int[] pairTable54And55 = new int[] {
        54, 55
    };
    public static final int[][] tileGroupsC = new int[][] {
        {
            58, 59
        }, {
            64, 65
        }, {
            62, 63
        }, {
            60, 61
        }
    };
    public static final int[] pairTable69And70 = new int[] {
        69, 70
    };
    public static final int[] pairTable73And74 = new int[] {
        73, 74
    };
    public static final int[] pairTable77And78 = new int[] {
        77, 78
    };
    public static final int[][] tileGroupsD = new int[][] {
        {
            81, 82
        }, {
            87, 88
        }, {
            85, 86
        }, {
            83, 84
        }
    };
    /**
     * Each four-entry table is {a, a+3, a+1, a+2}, where a is the base of the matching pair table.
     * Entries 0 and 2 are that pair (0 and 1 here), and entries 1 and 3 add the two frames after
     * it, in reverse.
     */
    public static final int[] flagTable3 = new int[] {
        0, 3, 1, 2
    };
    public static final int[] quadTable4756 = new int[] {
        4, 7, 5, 6
    };
    public static final int[] quadTable811 = new int[] {
        8, 11, 9, 10
    };
    /**
     * Same as tileGroupsA except the last group, which follows the four-entry pattern: 14 and 15
     * at entries 0 and 2, with 21 and 20 at entries 1 and 3. Frames 20 and 21 are the ones
     * tileGroupsA does not use.
     */
    public static final int[][] mixedGroupsA = new int[][] {
        {
            12, 13
        }, {
            18, 19
        }, {
            16, 17
        }, {
            14, 21, 15, 20
        }
    };
    public static final int[] quadTable2326 = new int[] {
        23, 26, 24, 25
    };
    public static final int[] quadTable2730 = new int[] {
        27, 30, 28, 29
    };
    public static final int[] quadTable3134 = new int[] {
        31, 34, 32, 33
    };
    public static final int[][] mixedGroupsB = new int[][] {
        {
            35, 36
        }, {
            41, 42
        }, {
            39, 40
        }, {
            37, 44, 38, 43
        }
    };
    public static final int[] quadTable4649 = new int[] {
        46, 49, 47, 48
    };
    public static final int[] quadTable5053 = new int[] {
        50, 53, 51, 52
    };
    public static final int[] quadTable5457 = new int[] {
        54, 57, 55, 56
    };
    public static final int[][] mixedGroupsC = new int[][] {
        {
            58, 59
        }, {
            64, 65
        }, {
            62, 63
        }, {
            60, 67, 61, 66
        }
    };
    public static final int[] quadTable6972 = new int[] {
        69, 72, 70, 71
    };
    public static final int[] quadTable7376 = new int[] {
        73, 76, 74, 75
    };
    public static final int[] quadTable7780 = new int[] {
        77, 80, 78, 79
    };
    /**
     * Last block of the 23-step series: mixedGroupsA plus 69, which makes 90 the highest frame in
     * these tables.
     */
    public static final int[][] mixedGroupsD = new int[][] {
        {
            81, 82
        }, {
            87, 88
        }, {
            85, 86
        }, {
            83, 90, 84, 89
        }
    };
    /**
     * Together with these pair tables, this array covers 0 to 34 except 8, 17 and 26, which are
     * the values in playerSpawnFrames.
     */
    public static final int[] flagTable4 = new int[] {
        0, 1
    };
    public static final int[] pairTable2 = new int[] {
        2, 3
    };
    public static final int[] pairTable4 = new int[] {
        4, 5
    };
    public static final int[] pairTable6 = new int[] {
        6, 7
    };
    /**
     * The pairs restart after each skipped frame, so frames 0 to 35 form four runs of nine (0-8,
     * 9-17, 18-26, 27-35). Each run holds four pairs and ends on a playerSpawnFrames value.
     */
    public static final int[] pairTable9 = new int[] {
        9, 10
    };
    public static final int[] pairTable11 = new int[] {
        11, 12
    };
    public static final int[] pairTable13 = new int[] {
        13, 14
    };
    public static final int[] pairTable15 = new int[] {
        15, 16
    };
    public static final int[] pairTable18 = new int[] {
        18, 19
    };
    public static final int[] pairTable20 = new int[] {
        20, 21
    };
    public static final int[] pairTable22 = new int[] {
        22, 23
    };
    public static final int[] pairTable24 = new int[] {
        24, 25
    };
    public static final int[] pairTable27 = new int[] {
        27, 28
    };
    public static final int[] pairTable29 = new int[] {
        29, 30
    };
    public static final int[] pairTable31 = new int[] {
        31, 32
    };
    public static final int[] pairTable33 = new int[] {
        33, 34
    };

    // 最高分读取
    public static long loadBestScore() {// 读取最高分
        // Declared outside the try so the finally block can close the store even when a later step
        // throws; it stays null if opening fails.
        RecordStore rs = null;
        try {
            // 记录单是否新建
            rs = RecordStore.openRecordStore(recordStoreName,
                    true);
            byte[] data;
            // A store with no records gets 20000 as its first record. In a new store the first
            // record added gets ID 1, which getRecord(1) below reads.
            if (rs.getNumRecords() == 0) {// 是新建的进行对的初始化（最高分赋值）
                data = encodeLong(20000);
                rs.addRecord(data, 0, data.length);// 添加记录item
            }
            // Read back even right after seeding, so bestScore comes from the store in both cases
            // (20000 for a fresh store). decodeLong yields 0 if the record holds fewer than 8
            // bytes.
            data = rs.getRecord(1);
            bestScore = decodeLong(data);// 将byte数据转换成long
        } catch (Exception e) {
            // A failure in opening, seeding or reading is only printed; the method then returns
            // the cached bestScore unchanged, which is 0 if nothing was ever loaded.
            System.out.println("readRMS RecordStore error:" + e);
        } finally {
            try {
                // The close runs on success and on failure, but only when opening succeeded; an
                // error while closing is printed and does not change the returned value.
                if (rs != null)
                    rs.closeRecordStore();// 一定要关闭记录单
            } catch (Exception e) {
                System.out.println("readRMS RecordStore error:" + e);
            }
        }
        return bestScore;
    }

    public static void saveBestScore(long score) {// 保存最高分
        RecordStore rs1 = null;
        try {
            // Loading first refreshes the cache and makes sure record 1 exists, seeded with 20000
            // when the store was empty; setRecord below needs that record. loadBestScore closes
            // the store again before it is reopened here.
            long last = loadBestScore();
            // The comparison is strict, so an equal score writes nothing. Against a freshly seeded
            // 20000, a score of 15000 is ignored and 25000 replaces it.
            if (last < score) {// 新纪录的记录
                // 打开记录单
                rs1 = RecordStore.openRecordStore(recordStoreName,
                        true);
                byte[] data;
                data = encodeLong(score);
                rs1.setRecord(1, data, 0, data.length);// 修改记录item
                // The cache changes only after setRecord returns, so a write that throws leaves
                // the cache at the value just loaded.
                bestScore = score;
            }
        } catch (Exception e) {
            // Errors are printed and swallowed; callers get no signal that the score was not
            // saved.
            System.out.println("writeRMS RecordStore error:" + e);
        } finally {
            try {
                if (rs1 != null)
                    rs1.closeRecordStore();// 一定要关闭记录单
            } catch (Exception e) {
                System.out.println("writeRMS RecordStore error:" + e);
            }
        }
    }

    // 用来保存最高分信息
    private static byte[] encodeLong(long data) {
        // long的数据转换成字节类型的数据的输出
        byte[] tmp = null;
        try {
            // writeLong writes the value as 8 big-endian bytes straight into baos, so toByteArray
            // taken after it already holds them. For example, 20000 (0x4E20) becomes 00 00 00 00
            // 00 00 4E 20.
            java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
            java.io.DataOutputStream dos = new java.io.DataOutputStream(baos);
            dos.writeLong(data);
            tmp = baos.toByteArray();
            baos.close();
            dos.close();

        } catch (Exception e) {
            // On any failure the method returns null instead of the bytes.
            e.printStackTrace();
        }
        return tmp;
    }

    // 用来读取最高分信息
    private static long decodeLong(byte[] data) {
        // 字节类型的数据转换成long类型的输入
        long result = 0;
        try {
            // Reads the first 8 bytes as a big-endian long, the inverse of encodeLong. Extra bytes
            // are ignored, and any exception, such as a shorter array, leaves result at 0.
            java.io.ByteArrayInputStream bias = new java.io.ByteArrayInputStream(
                    data);
            java.io.DataInputStream dis = new java.io.DataInputStream(bias);
            result = dis.readLong();
            bias.close();
            dis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static long getBestScore() {
        // Returns the cache without touching the store, so the value is 0 until loadBestScore,
        // directly or through saveBestScore, has read a record.
        return bestScore;
    }

    // 将单元表的坐标转成像素当中的坐标
    public static int cellToPixelX(int column) {
        // Cells are 6 pixels square and numbered from 1, so column 1 starts at x 0 and column 4 at
        // x 18.
        return (column - 1) * 6;
    }

    public static int cellToPixelY(int row) {
        // Same mapping for rows: row 3 starts at y 12.
        return (row - 1) * 6;
    }

    public static int pixelToCellX(int x) {
        // Inverse of cellToPixelX for x of 0 or more: x 17 gives 17/6 = 2, plus 1, which is column
        // 3. Integer division truncates toward zero, so x from -5 to 5 all land in column 1.
        return ((x / 6) + 1);
    }

    public static int pixelToCellY(int y) {
        // Any pixel inside a cell maps back to that cell's row; y 12 to 17 all give row 3.
        return ((y / 6) + 1);
    }

    public static int pixelToGroup(int x) {
        // Uses 3-pixel units, half a cell, also numbered from 1: x 7 gives 7/3 = 2, plus 1, which
        // is unit 3. Cell c therefore covers units 2c-1 and 2c; cell 2 spans pixels 6 to 11, which
        // are units 3 and 4.
        return ((x / 3) + 1);
    }

    public static int pixelToBlock(int y) {
        // Vertical counterpart of pixelToGroup with the same 3-pixel step: y 5 gives unit 2.
        return ((y / 3) + 1);
    }

    // 取得每次的随机序列（非负）
    public static int randomBelow(int range) {
        // nextInt is signed, so the remainder lies between -(range-1) and range-1, and abs folds
        // it into 0 to range-1. For example, with range 3 a draw of -7 gives -7 % 3 = -1, returned
        // as 1. A range of 0 throws ArithmeticException.
        return Math.abs(randomSource.nextInt() % range);
    }

    // 取得随机余数（可能为负）
    public static int randomModulo(int range) {
        // Keeps the sign of nextInt, so for range 3 the result is one of -2 to 2, and a draw of -7
        // gives -1. A range of 0 throws ArithmeticException here too.
        return randomSource.nextInt() % range;
    }

    // The packed image files, and the offset of each image in them (TankCanvas.loadImage).
    public static final String imageFile1 = "1";
    public static final String imageFile2 = "2";
    public static final String imageFile3 = "3";
    public static final String imageFile4 = "4";
    public static final String imageFile5 = "5";
    /**
     * Index 0 of each offset table is 0xFFFFFFFF, which is -1 as a Java int. Every other entry is
     * non-negative, and each table has exactly one entry of 0.
     */
    public static final int[] imageOffsets1 = new int[] {
        0xFFFFFFFF, 0x2504, 0x5128, 0xDF2, 0x0000, 0x2485
    };
    public static final int[] imageOffsets2 = new int[] {
        0xFFFFFFFF, 0x0174, 0x035C, 0x00C2, 0x0257, 0x0000
    };
    public static final int[] imageOffsets3 = new int[] {
        0xFFFFFFFF, 0x0000, 0x4DB8, 0x4C4A, 0x4D19, 0x3405
    };
    /**
     * StageScreen passes entries 1 and 2 of this table, together with imageFile4, to loadImage.
     */
    public static final int[] imageOffsets4 = new int[] {
        0xFFFFFFFF, 0x2C7B, 0x2B6E, 0x29D5, 0x2915, 0x26E9, 0x0462, 0x0000,
        0x0256
    };
    public static final int[] imageOffsets5 = new int[] {
        0xFFFFFFFF, 0x1005, 0x08E8, 0x06B0, 0x048A, 0x0000
    };
    /**
     * Each row is a separate array of 20 values. In every row, positions 3, 10 and 17 hold values
     * from 5 to 8, while the other positions hold values from 1 to 4.
     */
    public static final int[][] stageEnemyTable = new int[][] {
        new int[]
        {
            1, 1, 1, 5, 1, 1, 1, 1, 1, 1, 5, 1, 1, 1, 1, 1, 1, 5, 2, 2
        }, new int[]
        {
            4, 4, 2, 6, 2, 2, 1, 1, 1, 1, 5, 1, 1, 1, 1, 1, 1, 5, 1, 1
        }, new int[]
        {
            1, 1, 1, 5, 1, 1, 1, 1, 1, 1, 5, 1, 1, 2, 2, 2, 2, 6, 4, 4
        }, new int[]
        {
            3, 3, 3, 7, 3, 3, 3, 3, 3, 3, 6, 2, 2, 2, 2, 1, 1, 8, 4, 4
        }, new int[]
        {
            3, 3, 3, 7, 3, 4, 4, 1, 1, 1, 5, 1, 1, 1, 1, 2, 2, 6, 2, 2
        }, new int[]
        {
            3, 3, 3, 7, 3, 3, 3, 2, 2, 1, 5, 1, 1, 1, 1, 1, 1, 5, 4, 4
        }, new int[]
        {
            1, 1, 1, 6, 2, 2, 2, 3, 3, 3, 7, 3, 3, 1, 1, 1, 1, 5, 1, 1
        }, new int[]
        {
            3, 3, 3, 7, 3, 3, 3, 4, 4, 2, 6, 2, 2, 1, 1, 1, 1, 5, 1, 1
        }, new int[]
        {
            1, 1, 1, 5, 1, 1, 2, 2, 2, 2, 7, 3, 3, 3, 3, 3, 3, 8, 4, 4
        }, new int[]
        {
            1, 1, 1, 5, 1, 1, 1, 1, 1, 1, 5, 1, 2, 2, 3, 3, 3, 7, 4, 4
        }, new int[]
        {
            2, 2, 2, 6, 2, 4, 4, 4, 4, 4, 8, 3, 3, 3, 3, 2, 2, 6, 2, 2
        }, new int[]
        {
            3, 3, 3, 7, 3, 3, 3, 3, 2, 2, 6, 2, 2, 2, 4, 4, 4, 8, 4, 4
        }, new int[]
        {
            3, 3, 3, 7, 3, 3, 3, 3, 2, 2, 6, 2, 2, 2, 2, 2, 4, 8, 4, 4
        }, new int[]
        {
            3, 3, 3, 7, 3, 3, 3, 3, 3, 3, 6, 2, 2, 2, 4, 4, 4, 8, 4, 4
        }, new int[]
        {
            1, 1, 2, 6, 2, 2, 2, 2, 2, 2, 6, 2, 4, 4, 4, 4, 4, 8, 4, 4
        }, new int[]
        {
            1, 1, 1, 5, 1, 1, 1, 1, 1, 1, 5, 1, 1, 1, 1, 1, 2, 6, 4, 4
        }, new int[]
        {
            4, 4, 2, 6, 3, 3, 3, 3, 3, 3, 7, 3, 1, 1, 1, 1, 1, 5, 1, 1
        }, new int[]
        {
            4, 4, 4, 8, 1, 1, 3, 3, 3, 3, 7, 3, 2, 2, 2, 2, 2, 6, 2, 2
        }, new int[]
        {
            2, 2, 2, 6, 4, 4, 4, 4, 4, 4, 8, 4, 1, 1, 1, 1, 3, 7, 3, 3
        }, new int[]
        {
            2, 2, 2, 6, 2, 2, 2, 2, 1, 1, 7, 3, 4, 4, 4, 4, 4, 8, 4, 4
        }, new int[]
        {
            3, 3, 3, 7, 3, 3, 3, 3, 2, 2, 5, 1, 1, 1, 1, 1, 4, 8, 4, 4
        }, new int[]
        {
            2, 2, 2, 6, 2, 2, 2, 2, 1, 1, 5, 1, 1, 1, 3, 3, 4, 8, 4, 4
        }, new int[]
        {
            4, 4, 4, 8, 4, 4, 3, 3, 3, 3, 6, 2, 2, 2, 2, 2, 2, 6, 2, 2
        }, new int[]
        {
            3, 3, 3, 7, 4, 4, 2, 2, 2, 2, 5, 1, 1, 1, 1, 1, 1, 5, 1, 1
        }, new int[]
        {
            3, 3, 2, 6, 2, 2, 2, 2, 2, 2, 8, 4, 4, 4, 4, 4, 4, 8, 4, 4
        }, new int[]
        {
            2, 2, 2, 6, 2, 2, 4, 4, 4, 4, 8, 4, 1, 1, 1, 1, 3, 7, 3, 3
        }, new int[]
        {
            3, 3, 4, 8, 4, 4, 4, 4, 4, 4, 6, 2, 2, 2, 2, 2, 2, 6, 1, 1
        }, new int[]
        {
            2, 2, 4, 5, 1, 1, 1, 1, 1, 1, 5, 1, 1, 1, 1, 1, 1, 5, 3, 3
        }, new int[]
        {
            3, 3, 3, 7, 3, 3, 3, 3, 3, 3, 6, 2, 2, 2, 4, 4, 4, 8, 4, 4
        }, new int[]
        {
            1, 1, 1, 5, 2, 2, 2, 2, 2, 2, 6, 3, 3, 3, 3, 4, 4, 8, 4, 4
        }, new int[]
        {
            3, 3, 3, 6, 2, 2, 2, 2, 2, 2, 6, 4, 4, 4, 4, 4, 4, 7, 3, 3
        }, new int[]
        {
            4, 4, 4, 8, 4, 4, 4, 4, 1, 1, 5, 1, 1, 1, 3, 3, 2, 6, 2, 2
        }, new int[]
        {
            2, 2, 2, 6, 4, 4, 4, 4, 4, 4, 8, 4, 3, 3, 3, 3, 2, 6, 2, 2
        }, new int[]
        {
            3, 3, 3, 7, 2, 2, 2, 2, 2, 2, 6, 2, 2, 2, 2, 4, 4, 8, 4, 4
        }, new int[]
        {
            3, 3, 3, 7, 2, 2, 2, 2, 2, 2, 8, 4, 4, 4, 4, 4, 4, 8, 4, 4
        }, new int[]
        {
            2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 4, 4, 4, 4, 4, 4, 6, 2, 2
        }, new int[]
        {
            4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 2, 2, 2, 2, 2, 2, 8, 4, 4
        }, new int[]
        {
            2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 2, 2
        }, new int[]
        {
            4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 4, 4
        }, new int[]
        {
            2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 4, 4, 4, 4, 4, 4, 6, 2, 2
        }, new int[]
        {
            4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 2, 2, 2, 2, 2, 2, 8, 4, 4
        }, new int[]
        {
            2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 2, 2
        }, new int[]
        {
            4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 4, 4
        }, new int[]
        {
            2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 4, 4, 4, 4, 4, 4, 6, 2, 2
        }, new int[]
        {
            4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 2, 2, 2, 2, 2, 2, 8, 4, 4
        }, new int[]
        {
            2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 2, 2
        }, new int[]
        {
            4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 4, 4
        }, new int[]
        {
            2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 4, 4, 4, 4, 4, 4, 6, 2, 2
        }, new int[]
        {
            4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 2, 2, 2, 2, 2, 2, 8, 4, 4
        }, new int[]
        {
            2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 2, 2
        }, new int[]
        {
            4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 4, 4
        }, new int[]
        {
            2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 4, 4, 4, 4, 4, 4, 6, 2, 2
        }, new int[]
        {
            4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 2, 2, 2, 2, 2, 2, 8, 4, 4
        }, new int[]
        {
            2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 2, 2
        }, new int[]
        {
            4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 4, 4
        }, new int[]
        {
            2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 4, 4, 4, 4, 4, 4, 6, 2, 2
        }, new int[]
        {
            4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 2, 2, 2, 2, 2, 2, 8, 4, 4
        }, new int[]
        {
            2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 2, 2
        }, new int[]
        {
            4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 4, 4
        }, new int[]
        {
            2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 4, 4, 4, 4, 4, 4, 6, 2, 2
        }, new int[]
        {
            4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 2, 2, 2, 2, 2, 2, 8, 4, 4
        }, new int[]
        {
            2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 2, 2
        }, new int[]
        {
            4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 4, 4
        }, new int[]
        {
            2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 4, 4, 4, 4, 4, 4, 6, 2, 2
        }, new int[]
        {
            4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 2, 2, 2, 2, 2, 2, 8, 4, 4
        }, new int[]
        {
            2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 2, 2
        }, new int[]
        {
            4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 4, 4
        }, new int[]
        {
            2, 2, 2, 6, 2, 2, 2, 2, 2, 2, 6, 4, 4, 4, 4, 4, 4, 6, 2, 2
        }, new int[]
        {
            4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 2, 2, 2, 2, 2, 2, 8, 4, 4
        }, new int[]
        {
            4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 4, 4, 4, 4, 4, 4, 8, 4, 4
        }
    };
}
