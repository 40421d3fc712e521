package tank;

/**
 * The maps of stages 1 to 10: ten 26x26 grids of the cell codes LookupTables uses, read as
 * maps[stage - 1][row][column]. Each grid holds only the brick ring (code 3) round the base.
 */
public final class FirstMaps {

    public static final int[][][] maps = withBaseRing(10);

    /**
     * Builds count empty grids, each with bricks on row 23, columns 11 to 14, and on rows 24 and
     * 25, columns 11 and 14.
     */
    static int[][][] withBaseRing(int count) {
        int[][][] grids = new int[count][26][26];
        for (int k = 0; k < count; k++) {
            for (int column = 11; column <= 14; column++)
                grids[k][23][column] = 3;
            grids[k][24][11] = grids[k][24][14] = 3;
            grids[k][25][11] = grids[k][25][14] = 3;
        }
        return grids;
    }
}
