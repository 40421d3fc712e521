/*
 * Builds a table of ten integer grids in one static initialiser and publishes it through the
 * single static field; the class has no methods. Each grid is built row by row. A zero-filled row
 * array is allocated, its non-zero cells are set by column index, and the finished row is stored
 * at its grid index. Once all 26 rows of a grid exist, the grid is stored in the outer array and
 * the next grid begins. The local result array is the only state these steps share, and it reaches
 * the field in one final assignment.
 */
package tank;

/**
 * The maps of stages 11 to 20: the cell codes for ten 26x26 grids, filled once when the class is
 * initialised. The only values written anywhere in this file are 0 through 5. Grid k is maps[k],
 * and a cell is read as maps[k][row][column].
 */
public final class LookupTables {

    /** Ten 26x26 grids of small integer cell codes; unset cells are 0. */
    public static final int[][][] maps;

    static {
        // Allocates only the outer level: new int[10][] leaves all ten grid slots null until the
        // result[k] = levelK stores below. Those stores cover 0 through 9, one each, so no slot is
        // still null when the field is set. The table has no bounds check or default of its own. A
        // grid index outside 0..9 or a row index outside 0..25 makes the read throw
        // ArrayIndexOutOfBoundsException, and so does column 26 on any row built with new int[26].
        int[][][] result = new int[10][][];
        // The same three steps repeat for every grid. First, new int[26][] gives 26 null row
        // slots. Then each following line fills exactly one slot. The grid is stored in result
        // only after its last row. In all ten grids, indices 0 through 25 are each assigned once,
        // which keeps a read such as maps[k][r][c] from reaching a null row.
        int[][] level0 = new int[26][];
        // Each line allocates a zeroed row, sets the listed columns and ends with the store that
        // fixes its position. The number in the variable name does not match the grid row, so go
        // by that trailing store. Here row2 becomes grid 0, row 0. Tracing through result[0] =
        // level0 gives maps[0][0][10] == 2 and maps[0][0][14] == 3. Column 12 is never named, so
        // it reads 0 because Java zero-fills a new int array.
        int[] row2 = new int[26]; row2[10] = 2; row2[11] = 2; row2[14] = 3; row2[15] = 3; row2[18] = 3; row2[19] = 3; row2[20] = 3; row2[21] = 3; level0[0] = row2;
        // Row 1 repeats row 0 cell for cell, yet it is a separate array made by its own new
        // int[26]. Writing to maps[0][1][10] at run time leaves maps[0][0][10] untouched, and
        // editing one row of a pair in this source does not carry over to the other.
        int[] row3 = new int[26]; row3[10] = 2; row3[11] = 2; row3[14] = 3; row3[15] = 3; row3[18] = 3; row3[19] = 3; row3[20] = 3; row3[21] = 3; level0[1] = row3;
        int[] row4 = new int[26]; row4[3] = 3; row4[4] = 3; row4[5] = 3; row4[6] = 3; row4[7] = 3; row4[8] = 3; row4[9] = 3; row4[10] = 3; row4[11] = 3; row4[14] = 3; row4[15] = 3; level0[2] = row4;
        int[] row5 = new int[26]; row5[3] = 3; row5[4] = 3; row5[5] = 3; row5[6] = 3; row5[7] = 3; row5[8] = 3; row5[9] = 3; row5[10] = 3; row5[11] = 3; row5[14] = 3; row5[15] = 3; level0[3] = row5;
        // Columns 20 through 25 take 1 here, six cells running to the right edge. The highest
        // index written anywhere in the initialiser is 25, so no store goes past the end of a
        // 26-cell row.
        int[] row6 = new int[26]; row6[6] = 3; row6[10] = 3; row6[11] = 3; row6[14] = 3; row6[15] = 3; row6[16] = 3; row6[17] = 3; row6[20] = 1; row6[21] = 1; row6[22] = 1; row6[23] = 1; row6[24] = 1; row6[25] = 1; level0[4] = row6;
        int[] row7 = new int[26]; row7[6] = 3; row7[10] = 3; row7[11] = 3; row7[14] = 3; row7[15] = 3; row7[16] = 3; row7[17] = 3; row7[20] = 1; row7[21] = 1; row7[22] = 1; row7[23] = 1; row7[24] = 1; row7[25] = 1; level0[5] = row7;
        int[] row8 = new int[26]; row8[3] = 3; row8[14] = 2; row8[15] = 2; row8[18] = 1; row8[19] = 1; row8[20] = 1; row8[21] = 1; row8[22] = 1; row8[23] = 1; row8[24] = 1; row8[25] = 1; level0[6] = row8;
        int[] row9 = new int[26]; row9[3] = 3; row9[14] = 2; row9[15] = 2; row9[18] = 1; row9[19] = 1; row9[20] = 1; row9[21] = 1; row9[22] = 1; row9[23] = 1; row9[24] = 1; row9[25] = 1; level0[7] = row9;
        // Rows usually come in matching pairs, but not always. This row sets columns 22 and 23 to
        // 3 and the next row does not, so maps[0][8][22] is 3 while maps[0][9][22] is 0. Compare
        // both rows of a pair before assuming one repeats the other. Columns 12 and 13 hold 2
        // between runs of 3 on both rows.
        int[] row10 = new int[26]; row10[3] = 3; row10[6] = 3; row10[7] = 3; row10[8] = 3; row10[9] = 3; row10[10] = 3; row10[11] = 3; row10[12] = 2; row10[13] = 2; row10[14] = 3; row10[15] = 3; row10[16] = 3; row10[17] = 3; row10[18] = 1; row10[19] = 1; row10[20] = 1; row10[21] = 1; row10[22] = 3; row10[23] = 3; row10[24] = 2; row10[25] = 2; level0[8] = row10;
        int[] row11 = new int[26]; row11[3] = 3; row11[6] = 3; row11[7] = 3; row11[8] = 3; row11[9] = 3; row11[10] = 3; row11[11] = 3; row11[12] = 2; row11[13] = 2; row11[14] = 3; row11[15] = 3; row11[16] = 3; row11[17] = 3; row11[18] = 1; row11[19] = 1; row11[20] = 1; row11[21] = 1; row11[24] = 2; row11[25] = 2; level0[9] = row11;
        // This pair differs as well: columns 2 through 7 are 3 on row 10 only, while row 11 has
        // nothing set before column 8. Column 25 is set on its own on both rows, one of the places
        // where a run is one column wide rather than two.
        int[] row12 = new int[26]; row12[2] = 3; row12[3] = 3; row12[4] = 3; row12[5] = 3; row12[6] = 3; row12[7] = 3; row12[8] = 2; row12[9] = 2; row12[14] = 3; row12[15] = 3; row12[18] = 1; row12[19] = 1; row12[20] = 1; row12[21] = 1; row12[25] = 3; level0[10] = row12;
        int[] row13 = new int[26]; row13[8] = 2; row13[9] = 2; row13[14] = 3; row13[15] = 3; row13[18] = 1; row13[19] = 1; row13[20] = 1; row13[21] = 1; row13[25] = 3; level0[11] = row13;
        // A run is written as one assignment per cell, so its length is the count of indices.
        // Columns 12 through 21 give ten cells of 1, and rows 12 to 15 all repeat that run.
        // Shortening or moving a run means removing or adding individual assignments.
        int[] row14 = new int[26]; row14[10] = 2; row14[11] = 2; row14[12] = 1; row14[13] = 1; row14[14] = 1; row14[15] = 1; row14[16] = 1; row14[17] = 1; row14[18] = 1; row14[19] = 1; row14[20] = 1; row14[21] = 1; level0[12] = row14;
        int[] row15 = new int[26]; row15[10] = 2; row15[11] = 2; row15[12] = 1; row15[13] = 1; row15[14] = 1; row15[15] = 1; row15[16] = 1; row15[17] = 1; row15[18] = 1; row15[19] = 1; row15[20] = 1; row15[21] = 1; level0[13] = row15;
        int[] row16 = new int[26]; row16[6] = 2; row16[7] = 2; row16[12] = 1; row16[13] = 1; row16[14] = 1; row16[15] = 1; row16[16] = 1; row16[17] = 1; row16[18] = 1; row16[19] = 1; row16[20] = 1; row16[21] = 1; row16[22] = 3; row16[23] = 3; level0[14] = row16;
        int[] row17 = new int[26]; row17[6] = 2; row17[7] = 2; row17[12] = 1; row17[13] = 1; row17[14] = 1; row17[15] = 1; row17[16] = 1; row17[17] = 1; row17[18] = 1; row17[19] = 1; row17[20] = 1; row17[21] = 1; row17[22] = 3; row17[23] = 3; level0[15] = row17;
        // Row 16 sets 22 of its 26 cells, leaving only columns 4, 5, 24 and 25 at 0. From left to
        // right it holds 2 at 0–1, 3 at 2–3, 1 at 6–13, 2 at 14–15, 1 at 16–21 and 3 at 22–23. Row
        // 17 below is identical.
        int[] row18 = new int[26]; row18[0] = 2; row18[1] = 2; row18[2] = 3; row18[3] = 3; row18[6] = 1; row18[7] = 1; row18[8] = 1; row18[9] = 1; row18[10] = 1; row18[11] = 1; row18[12] = 1; row18[13] = 1; row18[14] = 2; row18[15] = 2; row18[16] = 1; row18[17] = 1; row18[18] = 1; row18[19] = 1; row18[20] = 1; row18[21] = 1; row18[22] = 3; row18[23] = 3; level0[16] = row18;
        int[] row19 = new int[26]; row19[0] = 2; row19[1] = 2; row19[2] = 3; row19[3] = 3; row19[6] = 1; row19[7] = 1; row19[8] = 1; row19[9] = 1; row19[10] = 1; row19[11] = 1; row19[12] = 1; row19[13] = 1; row19[14] = 2; row19[15] = 2; row19[16] = 1; row19[17] = 1; row19[18] = 1; row19[19] = 1; row19[20] = 1; row19[21] = 1; row19[22] = 3; row19[23] = 3; level0[17] = row19;
        int[] row20 = new int[26]; row20[1] = 3; row20[2] = 3; row20[3] = 3; row20[4] = 1; row20[5] = 1; row20[6] = 1; row20[7] = 1; row20[8] = 1; row20[9] = 1; row20[10] = 1; row20[11] = 1; row20[12] = 1; row20[13] = 1; row20[22] = 3; row20[23] = 3; row20[24] = 3; level0[18] = row20;
        int[] row21 = new int[26]; row21[1] = 3; row21[2] = 3; row21[3] = 3; row21[4] = 1; row21[5] = 1; row21[6] = 1; row21[7] = 1; row21[8] = 1; row21[9] = 1; row21[10] = 1; row21[11] = 1; row21[12] = 1; row21[13] = 1; row21[22] = 3; row21[23] = 3; row21[24] = 3; level0[19] = row21;
        // Columns 16 and 17 hold 2 on row 20 only. Row 21 leaves them 0 and otherwise matches, so
        // maps[0][20][16] == 2 but maps[0][21][16] == 0.
        int[] row22 = new int[26]; row22[2] = 3; row22[3] = 3; row22[4] = 1; row22[5] = 1; row22[6] = 1; row22[7] = 1; row22[16] = 2; row22[17] = 2; row22[18] = 3; row22[19] = 3; row22[20] = 3; row22[21] = 3; row22[22] = 3; row22[23] = 3; level0[20] = row22;
        int[] row23 = new int[26]; row23[2] = 3; row23[3] = 3; row23[4] = 1; row23[5] = 1; row23[6] = 1; row23[7] = 1; row23[18] = 3; row23[19] = 3; row23[20] = 3; row23[21] = 3; row23[22] = 3; row23[23] = 3; level0[21] = row23;
        int[] row24 = new int[26]; row24[4] = 1; row24[5] = 1; row24[6] = 1; row24[7] = 1; row24[18] = 3; row24[19] = 3; row24[23] = 3; level0[22] = row24;
        // Rows 23 to 25 carry a shape found at the same place in all ten grids. Columns 11 to 14
        // of row 23 are 3, and on rows 24 and 25 only columns 11 and 14 are 3. Columns 12 and 13
        // of those two rows therefore stay 0 in every grid. Changing any of these cells makes this
        // grid differ there from the other nine.
        int[] row25 = new int[26]; row25[4] = 1; row25[5] = 1; row25[6] = 1; row25[7] = 1; row25[11] = 3; row25[12] = 3; row25[13] = 3; row25[14] = 3; row25[18] = 3; row25[19] = 3; row25[23] = 3; level0[23] = row25;
        int[] row26 = new int[26]; row26[4] = 1; row26[5] = 1; row26[6] = 1; row26[7] = 1; row26[11] = 3; row26[14] = 3; level0[24] = row26;
        // The last row differs from row 24 only in columns 2 and 3, which are set to 3 here.
        // Columns 4 to 7 carry 1 on both rows.
        int[] row27 = new int[26]; row27[2] = 3; row27[3] = 3; row27[4] = 1; row27[5] = 1; row27[6] = 1; row27[7] = 1; row27[11] = 3; row27[14] = 3; level0[25] = row27;
        // Stores the finished grid by reference, so maps[0] will be this same level0 array. The
        // next grid gets its own new local array, so nothing built below writes into grid 0.
        result[0] = level0;
        // Grid 1 writes only the codes 2, 3 and 4, never 1 or 5. It is the first grid to use 4;
        // elsewhere, 4 appears only in grids 3 and 9.
        int[][] level1 = new int[26][];
        int[] row29 = new int[26]; row29[14] = 3; row29[15] = 3; row29[16] = 3; row29[17] = 3; row29[18] = 3; row29[19] = 3; level1[0] = row29;
        int[] row30 = new int[26]; row30[14] = 3; row30[15] = 3; row30[16] = 3; row30[17] = 3; row30[18] = 3; row30[19] = 3; level1[1] = row30;
        int[] row31 = new int[26]; row31[2] = 3; row31[3] = 3; row31[4] = 3; row31[5] = 3; row31[6] = 3; row31[7] = 3; row31[18] = 3; row31[19] = 3; level1[2] = row31;
        int[] row32 = new int[26]; row32[2] = 3; row32[3] = 3; row32[4] = 3; row32[5] = 3; row32[6] = 3; row32[7] = 3; row32[8] = 3; row32[9] = 3; row32[12] = 3; row32[13] = 3; row32[18] = 3; row32[19] = 3; level1[3] = row32;
        int[] row33 = new int[26]; row33[8] = 3; row33[9] = 3; row33[12] = 3; row33[13] = 3; row33[22] = 3; row33[23] = 3; row33[24] = 3; row33[25] = 3; level1[4] = row33;
        int[] row34 = new int[26]; row34[8] = 3; row34[9] = 3; row34[22] = 3; row34[23] = 3; row34[24] = 3; row34[25] = 3; level1[5] = row34;
        // Columns 2 to 11 take 4, a ten-cell run. Row 7 below repeats it but has 2 at columns 24
        // and 25 where this row has 3, so maps[1][6][24] == 3 and maps[1][7][24] == 2.
        int[] row35 = new int[26]; row35[2] = 4; row35[3] = 4; row35[4] = 4; row35[5] = 4; row35[6] = 4; row35[7] = 4; row35[8] = 4; row35[9] = 4; row35[10] = 4; row35[11] = 4; row35[14] = 3; row35[15] = 3; row35[16] = 3; row35[22] = 3; row35[23] = 3; row35[24] = 3; row35[25] = 3; level1[6] = row35;
        int[] row36 = new int[26]; row36[2] = 4; row36[3] = 4; row36[4] = 4; row36[5] = 4; row36[6] = 4; row36[7] = 4; row36[8] = 4; row36[9] = 4; row36[10] = 4; row36[11] = 4; row36[14] = 3; row36[15] = 3; row36[16] = 3; row36[22] = 3; row36[23] = 3; row36[24] = 2; row36[25] = 2; level1[7] = row36;
        int[] row37 = new int[26]; row37[10] = 4; row37[11] = 4; row37[14] = 3; row37[15] = 3; row37[18] = 2; row37[19] = 2; row37[20] = 2; row37[22] = 3; row37[23] = 3; level1[8] = row37;
        int[] row38 = new int[26]; row38[4] = 2; row38[5] = 2; row38[6] = 2; row38[7] = 2; row38[8] = 2; row38[9] = 2; row38[10] = 4; row38[11] = 4; row38[14] = 3; row38[15] = 3; row38[18] = 2; row38[19] = 2; row38[20] = 2; row38[22] = 3; row38[23] = 3; level1[9] = row38;
        // Rows 10 and 11 are identical. They hold 3 at columns 0–1, 4–9 and 20–23, and 4 at
        // columns 10–15 and 18–19. Columns 2, 3, 16, 17, 24 and 25 stay 0.
        int[] row39 = new int[26]; row39[0] = 3; row39[1] = 3; row39[4] = 3; row39[5] = 3; row39[6] = 3; row39[7] = 3; row39[8] = 3; row39[9] = 3; row39[10] = 4; row39[11] = 4; row39[12] = 4; row39[13] = 4; row39[14] = 4; row39[15] = 4; row39[18] = 4; row39[19] = 4; row39[20] = 3; row39[21] = 3; row39[22] = 3; row39[23] = 3; level1[10] = row39;
        int[] row40 = new int[26]; row40[0] = 3; row40[1] = 3; row40[4] = 3; row40[5] = 3; row40[6] = 3; row40[7] = 3; row40[8] = 3; row40[9] = 3; row40[10] = 4; row40[11] = 4; row40[12] = 4; row40[13] = 4; row40[14] = 4; row40[15] = 4; row40[18] = 4; row40[19] = 4; row40[20] = 3; row40[21] = 3; row40[22] = 3; row40[23] = 3; level1[11] = row40;
        int[] row41 = new int[26]; row41[8] = 2; row41[9] = 2; row41[10] = 4; row41[11] = 4; row41[18] = 4; row41[19] = 4; row41[20] = 2; row41[21] = 2; level1[12] = row41;
        int[] row42 = new int[26]; row42[8] = 2; row42[9] = 2; row42[10] = 4; row42[11] = 4; row42[18] = 4; row42[19] = 4; level1[13] = row42;
        // Row 14 puts different codes in adjacent runs: 4 at columns 0–5 and 8–11, then 3 at
        // 12–15, then 4 again at 18–19. Columns 6, 7, 16, 17 and 20 to 25 are left 0. Row 15 is
        // identical.
        int[] row43 = new int[26]; row43[0] = 4; row43[1] = 4; row43[2] = 4; row43[3] = 4; row43[4] = 4; row43[5] = 4; row43[8] = 4; row43[9] = 4; row43[10] = 4; row43[11] = 4; row43[12] = 3; row43[13] = 3; row43[14] = 3; row43[15] = 3; row43[18] = 4; row43[19] = 4; level1[14] = row43;
        int[] row44 = new int[26]; row44[0] = 4; row44[1] = 4; row44[2] = 4; row44[3] = 4; row44[4] = 4; row44[5] = 4; row44[8] = 4; row44[9] = 4; row44[10] = 4; row44[11] = 4; row44[12] = 3; row44[13] = 3; row44[14] = 3; row44[15] = 3; row44[18] = 4; row44[19] = 4; level1[15] = row44;
        int[] row45 = new int[26]; row45[10] = 3; row45[11] = 3; row45[12] = 2; row45[13] = 2; row45[14] = 2; row45[15] = 2; row45[18] = 4; row45[19] = 4; row45[20] = 4; row45[21] = 4; row45[22] = 4; row45[23] = 4; level1[16] = row45;
        int[] row46 = new int[26]; row46[10] = 3; row46[11] = 3; row46[18] = 4; row46[19] = 4; row46[20] = 4; row46[21] = 4; row46[22] = 4; row46[23] = 4; level1[17] = row46;
        // Rows 18 and 19 of grid 1 are identical and set only columns 0 to 5, all to 3.
        int[] row47 = new int[26]; row47[0] = 3; row47[1] = 3; row47[2] = 3; row47[3] = 3; row47[4] = 3; row47[5] = 3; level1[18] = row47;
        int[] row48 = new int[26]; row48[0] = 3; row48[1] = 3; row48[2] = 3; row48[3] = 3; row48[4] = 3; row48[5] = 3; level1[19] = row48;
        int[] row49 = new int[26]; row49[4] = 3; row49[5] = 3; row49[8] = 2; row49[9] = 2; row49[10] = 2; row49[11] = 2; row49[18] = 3; row49[19] = 3; row49[20] = 3; row49[21] = 3; row49[25] = 3; level1[20] = row49;
        int[] row50 = new int[26]; row50[4] = 3; row50[5] = 3; row50[18] = 3; row50[19] = 3; row50[20] = 3; row50[21] = 3; row50[25] = 3; level1[21] = row50;
        int[] row51 = new int[26]; row51[0] = 3; row51[1] = 3; row51[18] = 3; row51[19] = 3; row51[24] = 3; row51[25] = 3; level1[22] = row51;
        int[] row52 = new int[26]; row52[0] = 3; row52[1] = 3; row52[11] = 3; row52[12] = 3; row52[13] = 3; row52[14] = 3; row52[18] = 3; row52[19] = 3; row52[24] = 3; row52[25] = 3; level1[23] = row52;
        int[] row53 = new int[26]; row53[11] = 3; row53[14] = 3; level1[24] = row53;
        int[] row54 = new int[26]; row54[11] = 3; row54[14] = 3; level1[25] = row54;
        result[1] = level1;
        // Grid 2 writes only codes 1, 2 and 3.
        int[][] level2 = new int[26][];
        // An all-zero row still needs its own new int[26]. Leaving the slot unassigned would keep
        // it null, and any read of maps[2][0][c] would then throw NullPointerException. No cell is
        // set, so every column reads 0.
        level2[0] = new int[26];
        int[] row56 = new int[26]; row56[8] = 3; row56[9] = 3; row56[16] = 3; row56[17] = 3; level2[1] = row56;
        int[] row57 = new int[26]; row57[2] = 3; row57[3] = 3; row57[4] = 3; row57[5] = 3; row57[6] = 3; row57[7] = 3; row57[8] = 3; row57[9] = 3; row57[16] = 3; row57[17] = 3; row57[18] = 3; row57[19] = 3; row57[20] = 3; row57[21] = 3; row57[22] = 3; row57[23] = 3; level2[2] = row57;
        int[] row58 = new int[26]; row58[2] = 3; row58[3] = 3; row58[4] = 3; row58[5] = 3; row58[6] = 3; row58[7] = 3; row58[8] = 3; row58[9] = 3; row58[16] = 3; row58[17] = 3; row58[18] = 3; row58[19] = 3; row58[20] = 3; row58[21] = 3; row58[22] = 3; row58[23] = 3; level2[3] = row58;
        int[] row59 = new int[26]; row59[2] = 3; row59[3] = 3; row59[12] = 3; row59[13] = 3; row59[22] = 2; row59[23] = 2; level2[4] = row59;
        int[] row60 = new int[26]; row60[2] = 3; row60[3] = 3; row60[12] = 3; row60[13] = 3; row60[22] = 2; row60[23] = 2; level2[5] = row60;
        int[] row61 = new int[26]; row61[2] = 2; row61[3] = 2; row61[6] = 3; row61[7] = 3; row61[8] = 3; row61[9] = 3; row61[16] = 3; row61[17] = 3; row61[18] = 3; row61[19] = 3; row61[22] = 3; row61[23] = 3; row61[24] = 3; row61[25] = 3; level2[6] = row61;
        int[] row62 = new int[26]; row62[2] = 2; row62[3] = 2; row62[6] = 3; row62[7] = 3; row62[18] = 3; row62[19] = 3; row62[22] = 3; row62[23] = 3; row62[24] = 3; row62[25] = 3; level2[7] = row62;
        // Rows 8 and 9 have single-column cells at columns 6 and 19, which breaks the usual
        // two-column grouping. Row 9 differs from row 8 only by adding 2 at columns 10, 11, 14 and
        // 15. That joins the 2s at columns 12–13 into one run from 10 to 15.
        int[] row63 = new int[26]; row63[2] = 3; row63[3] = 3; row63[6] = 3; row63[8] = 1; row63[9] = 1; row63[12] = 2; row63[13] = 2; row63[16] = 1; row63[17] = 1; row63[19] = 3; row63[22] = 2; row63[23] = 2; row63[24] = 3; row63[25] = 3; level2[8] = row63;
        int[] row64 = new int[26]; row64[2] = 3; row64[3] = 3; row64[6] = 3; row64[8] = 1; row64[9] = 1; row64[10] = 2; row64[11] = 2; row64[12] = 2; row64[13] = 2; row64[14] = 2; row64[15] = 2; row64[16] = 1; row64[17] = 1; row64[19] = 3; row64[22] = 2; row64[23] = 2; row64[24] = 3; row64[25] = 3; level2[9] = row64;
        // Columns 8 to 17 hold 1 on each of rows 10 through 13, a block ten cells wide and four
        // rows deep. Only the cells outside that block change from one of these rows to the next.
        int[] row65 = new int[26]; row65[2] = 3; row65[3] = 3; row65[8] = 1; row65[9] = 1; row65[10] = 1; row65[11] = 1; row65[12] = 1; row65[13] = 1; row65[14] = 1; row65[15] = 1; row65[16] = 1; row65[17] = 1; row65[22] = 2; row65[23] = 2; row65[24] = 3; row65[25] = 3; level2[10] = row65;
        int[] row66 = new int[26]; row66[8] = 1; row66[9] = 1; row66[10] = 1; row66[11] = 1; row66[12] = 1; row66[13] = 1; row66[14] = 1; row66[15] = 1; row66[16] = 1; row66[17] = 1; row66[24] = 3; row66[25] = 3; level2[11] = row66;
        int[] row67 = new int[26]; row67[0] = 3; row67[1] = 3; row67[8] = 1; row67[9] = 1; row67[10] = 1; row67[11] = 1; row67[12] = 1; row67[13] = 1; row67[14] = 1; row67[15] = 1; row67[16] = 1; row67[17] = 1; row67[24] = 3; row67[25] = 3; level2[12] = row67;
        int[] row68 = new int[26]; row68[0] = 3; row68[1] = 3; row68[2] = 2; row68[3] = 2; row68[8] = 1; row68[9] = 1; row68[10] = 1; row68[11] = 1; row68[12] = 1; row68[13] = 1; row68[14] = 1; row68[15] = 1; row68[16] = 1; row68[17] = 1; row68[22] = 3; row68[23] = 3; row68[24] = 3; row68[25] = 3; level2[13] = row68;
        int[] row69 = new int[26]; row69[0] = 3; row69[1] = 3; row69[2] = 2; row69[3] = 2; row69[6] = 3; row69[8] = 1; row69[9] = 1; row69[10] = 2; row69[11] = 2; row69[12] = 2; row69[13] = 2; row69[14] = 2; row69[15] = 2; row69[16] = 1; row69[17] = 1; row69[19] = 3; row69[22] = 3; row69[23] = 3; level2[14] = row69;
        int[] row70 = new int[26]; row70[0] = 3; row70[1] = 3; row70[2] = 2; row70[3] = 2; row70[6] = 3; row70[8] = 1; row70[9] = 1; row70[12] = 2; row70[13] = 2; row70[16] = 1; row70[17] = 1; row70[19] = 3; row70[22] = 3; row70[23] = 3; level2[15] = row70;
        int[] row71 = new int[26]; row71[0] = 3; row71[1] = 3; row71[2] = 3; row71[3] = 3; row71[6] = 3; row71[7] = 3; row71[18] = 3; row71[19] = 3; row71[22] = 2; row71[23] = 2; level2[16] = row71;
        int[] row72 = new int[26]; row72[0] = 3; row72[1] = 3; row72[2] = 3; row72[3] = 3; row72[6] = 3; row72[7] = 3; row72[8] = 3; row72[9] = 3; row72[16] = 3; row72[17] = 3; row72[18] = 3; row72[19] = 3; row72[22] = 2; row72[23] = 2; level2[17] = row72;
        int[] row73 = new int[26]; row73[0] = 3; row73[1] = 3; row73[2] = 2; row73[3] = 2; row73[12] = 3; row73[13] = 3; row73[22] = 3; row73[23] = 3; level2[18] = row73;
        int[] row74 = new int[26]; row74[0] = 3; row74[1] = 3; row74[2] = 2; row74[3] = 2; row74[12] = 3; row74[13] = 3; row74[22] = 3; row74[23] = 3; level2[19] = row74;
        // Rows 20 and 21 are identical and set 20 cells each: 3 at columns 0–9 and 16–21, and 2 at
        // 22–25. The six cells at columns 10 to 15 are the only zeros on these rows.
        int[] row75 = new int[26]; row75[0] = 3; row75[1] = 3; row75[2] = 3; row75[3] = 3; row75[4] = 3; row75[5] = 3; row75[6] = 3; row75[7] = 3; row75[8] = 3; row75[9] = 3; row75[16] = 3; row75[17] = 3; row75[18] = 3; row75[19] = 3; row75[20] = 3; row75[21] = 3; row75[22] = 2; row75[23] = 2; row75[24] = 2; row75[25] = 2; level2[20] = row75;
        int[] row76 = new int[26]; row76[0] = 3; row76[1] = 3; row76[2] = 3; row76[3] = 3; row76[4] = 3; row76[5] = 3; row76[6] = 3; row76[7] = 3; row76[8] = 3; row76[9] = 3; row76[16] = 3; row76[17] = 3; row76[18] = 3; row76[19] = 3; row76[20] = 3; row76[21] = 3; row76[22] = 2; row76[23] = 2; row76[24] = 2; row76[25] = 2; level2[21] = row76;
        int[] row77 = new int[26]; row77[0] = 3; row77[1] = 3; row77[2] = 3; row77[3] = 3; row77[8] = 3; row77[9] = 3; row77[16] = 3; row77[17] = 3; row77[22] = 3; row77[23] = 3; level2[22] = row77;
        int[] row78 = new int[26]; row78[0] = 3; row78[1] = 3; row78[2] = 3; row78[3] = 3; row78[11] = 3; row78[12] = 3; row78[13] = 3; row78[14] = 3; row78[22] = 3; row78[23] = 3; level2[23] = row78;
        int[] row79 = new int[26]; row79[0] = 3; row79[1] = 3; row79[2] = 3; row79[3] = 3; row79[11] = 3; row79[14] = 3; level2[24] = row79;
        int[] row80 = new int[26]; row80[0] = 3; row80[1] = 3; row80[2] = 3; row80[3] = 3; row80[11] = 3; row80[14] = 3; level2[25] = row80;
        result[2] = level2;
        // Grid 3 starts with two empty rows, each a separate zeroed array. The grid uses codes 1
        // through 4.
        int[][] level3 = new int[26][];
        level3[0] = new int[26];
        level3[1] = new int[26];
        // This row reads the same from either end: column c and column 25 − c hold the same code.
        // For example, columns 0 and 25 are both 1, columns 10 and 15 are both 3, and columns 4
        // and 21 are both 0.
        int[] row82 = new int[26]; row82[0] = 1; row82[1] = 1; row82[2] = 1; row82[3] = 1; row82[10] = 3; row82[11] = 3; row82[12] = 3; row82[13] = 3; row82[14] = 3; row82[15] = 3; row82[22] = 1; row82[23] = 1; row82[24] = 1; row82[25] = 1; level3[2] = row82;
        int[] row83 = new int[26]; row83[0] = 1; row83[1] = 1; row83[2] = 1; row83[3] = 1; row83[8] = 3; row83[9] = 3; row83[10] = 3; row83[11] = 3; row83[12] = 3; row83[13] = 3; row83[14] = 3; row83[15] = 3; row83[16] = 3; row83[17] = 3; row83[22] = 1; row83[23] = 1; row83[24] = 1; row83[25] = 1; level3[3] = row83;
        int[] row84 = new int[26]; row84[0] = 1; row84[1] = 1; row84[7] = 3; row84[8] = 3; row84[9] = 3; row84[10] = 3; row84[11] = 3; row84[12] = 3; row84[13] = 3; row84[14] = 3; row84[15] = 3; row84[16] = 3; row84[17] = 3; row84[18] = 3; row84[24] = 1; row84[25] = 1; level3[4] = row84;
        int[] row85 = new int[26]; row85[0] = 1; row85[1] = 1; row85[7] = 3; row85[8] = 3; row85[9] = 3; row85[10] = 3; row85[11] = 3; row85[12] = 3; row85[13] = 3; row85[14] = 3; row85[15] = 3; row85[16] = 3; row85[17] = 3; row85[18] = 3; row85[24] = 1; row85[25] = 1; level3[5] = row85;
        int[] row86 = new int[26]; row86[6] = 3; row86[7] = 3; row86[8] = 3; row86[9] = 3; row86[10] = 1; row86[11] = 1; row86[12] = 3; row86[13] = 3; row86[14] = 1; row86[15] = 1; row86[16] = 3; row86[17] = 3; row86[18] = 3; row86[19] = 3; level3[6] = row86;
        int[] row87 = new int[26]; row87[6] = 3; row87[7] = 3; row87[8] = 3; row87[9] = 3; row87[10] = 1; row87[11] = 1; row87[12] = 3; row87[13] = 3; row87[14] = 1; row87[15] = 1; row87[16] = 3; row87[17] = 3; row87[18] = 3; row87[19] = 3; level3[7] = row87;
        int[] row88 = new int[26]; row88[6] = 3; row88[7] = 3; row88[8] = 1; row88[9] = 1; row88[10] = 1; row88[11] = 1; row88[12] = 3; row88[13] = 3; row88[14] = 1; row88[15] = 1; row88[16] = 1; row88[17] = 1; row88[18] = 3; row88[19] = 3; level3[8] = row88;
        int[] row89 = new int[26]; row89[6] = 3; row89[7] = 3; row89[8] = 1; row89[9] = 1; row89[10] = 1; row89[11] = 1; row89[12] = 3; row89[13] = 3; row89[14] = 1; row89[15] = 1; row89[16] = 1; row89[17] = 1; row89[18] = 3; row89[19] = 3; level3[9] = row89;
        int[] row90 = new int[26]; row90[0] = 1; row90[1] = 1; row90[6] = 3; row90[7] = 3; row90[8] = 3; row90[9] = 3; row90[10] = 3; row90[11] = 3; row90[12] = 3; row90[13] = 3; row90[14] = 3; row90[15] = 3; row90[16] = 3; row90[17] = 3; row90[18] = 3; row90[19] = 3; row90[24] = 1; row90[25] = 1; level3[10] = row90;
        int[] row91 = new int[26]; row91[0] = 1; row91[1] = 1; row91[8] = 3; row91[9] = 3; row91[10] = 3; row91[11] = 3; row91[12] = 3; row91[13] = 3; row91[14] = 3; row91[15] = 3; row91[16] = 3; row91[17] = 3; row91[24] = 1; row91[25] = 1; level3[11] = row91;
        int[] row92 = new int[26]; row92[0] = 1; row92[1] = 1; row92[2] = 1; row92[3] = 1; row92[8] = 3; row92[9] = 3; row92[10] = 1; row92[11] = 1; row92[12] = 3; row92[13] = 3; row92[14] = 1; row92[15] = 1; row92[16] = 3; row92[17] = 3; row92[22] = 1; row92[23] = 1; row92[24] = 1; row92[25] = 1; level3[12] = row92;
        int[] row93 = new int[26]; row93[0] = 1; row93[1] = 1; row93[2] = 1; row93[3] = 1; row93[8] = 3; row93[9] = 3; row93[10] = 1; row93[11] = 1; row93[12] = 3; row93[13] = 3; row93[14] = 1; row93[15] = 1; row93[16] = 3; row93[17] = 3; row93[22] = 1; row93[23] = 1; row93[24] = 1; row93[25] = 1; level3[13] = row93;
        // Rows 14 and 15 put 4 at columns 0–5 and 20–25, and 3 at columns 8–17. So maps[3][14][5]
        // == 4, maps[3][14][6] == 0 and maps[3][14][8] == 3.
        int[] row94 = new int[26]; row94[0] = 4; row94[1] = 4; row94[2] = 4; row94[3] = 4; row94[4] = 4; row94[5] = 4; row94[8] = 3; row94[9] = 3; row94[10] = 3; row94[11] = 3; row94[12] = 3; row94[13] = 3; row94[14] = 3; row94[15] = 3; row94[16] = 3; row94[17] = 3; row94[20] = 4; row94[21] = 4; row94[22] = 4; row94[23] = 4; row94[24] = 4; row94[25] = 4; level3[14] = row94;
        int[] row95 = new int[26]; row95[0] = 4; row95[1] = 4; row95[2] = 4; row95[3] = 4; row95[4] = 4; row95[5] = 4; row95[8] = 3; row95[9] = 3; row95[10] = 3; row95[11] = 3; row95[12] = 3; row95[13] = 3; row95[14] = 3; row95[15] = 3; row95[16] = 3; row95[17] = 3; row95[20] = 4; row95[21] = 4; row95[22] = 4; row95[23] = 4; row95[24] = 4; row95[25] = 4; level3[15] = row95;
        // Rows 16 and 17 set single cells at the odd columns 9, 11, 13, 15 and 17, with zeros
        // between them. Rows 18 and 19 move the same pattern one column left, to the even columns
        // 8 through 16. Each cell is its own assignment, so there is no stride or loop to adjust.
        int[] row96 = new int[26]; row96[9] = 3; row96[11] = 3; row96[13] = 3; row96[15] = 3; row96[17] = 3; level3[16] = row96;
        int[] row97 = new int[26]; row97[9] = 3; row97[11] = 3; row97[13] = 3; row97[15] = 3; row97[17] = 3; level3[17] = row97;
        int[] row98 = new int[26]; row98[8] = 3; row98[10] = 3; row98[12] = 3; row98[14] = 3; row98[16] = 3; level3[18] = row98;
        int[] row99 = new int[26]; row99[8] = 3; row99[10] = 3; row99[12] = 3; row99[14] = 3; row99[16] = 3; level3[19] = row99;
        // Rows 20 and 21 put 2 at columns 1, 3 and 5 and at 20, 22 and 24. Rows 22 and 23 put 3 at
        // columns 0, 2 and 4 and at 21, 23 and 25. Going down, the left group moves one column
        // left and the right group one column right.
        int[] row100 = new int[26]; row100[1] = 2; row100[3] = 2; row100[5] = 2; row100[20] = 2; row100[22] = 2; row100[24] = 2; level3[20] = row100;
        int[] row101 = new int[26]; row101[1] = 2; row101[3] = 2; row101[5] = 2; row101[20] = 2; row101[22] = 2; row101[24] = 2; level3[21] = row101;
        int[] row102 = new int[26]; row102[0] = 3; row102[2] = 3; row102[4] = 3; row102[21] = 3; row102[23] = 3; row102[25] = 3; level3[22] = row102;
        int[] row103 = new int[26]; row103[0] = 3; row103[2] = 3; row103[4] = 3; row103[11] = 3; row103[12] = 3; row103[13] = 3; row103[14] = 3; row103[21] = 3; row103[23] = 3; row103[25] = 3; level3[23] = row103;
        // Rows 24 and 25 combine the shared 3s at columns 11 and 14 with 2 at columns 0, 2, 4, 7,
        // 18, 21, 23 and 25.
        int[] row104 = new int[26]; row104[0] = 2; row104[2] = 2; row104[4] = 2; row104[7] = 2; row104[11] = 3; row104[14] = 3; row104[18] = 2; row104[21] = 2; row104[23] = 2; row104[25] = 2; level3[24] = row104;
        int[] row105 = new int[26]; row105[0] = 2; row105[2] = 2; row105[4] = 2; row105[7] = 2; row105[11] = 3; row105[14] = 3; row105[18] = 2; row105[21] = 2; row105[23] = 2; row105[25] = 2; level3[25] = row105;
        result[3] = level3;
        // Grid 4 writes only codes 1, 2 and 3. It is the first grid to include a row given as a
        // full literal.
        int[][] level4 = new int[26][];
        int[] row107 = new int[26]; row107[8] = 3; row107[9] = 3; row107[10] = 3; row107[11] = 3; row107[16] = 3; row107[17] = 3; level4[0] = row107;
        int[] row108 = new int[26]; row108[8] = 3; row108[9] = 3; row108[10] = 3; row108[11] = 3; row108[16] = 3; row108[17] = 3; level4[1] = row108;
        int[] row109 = new int[26]; row109[2] = 1; row109[3] = 1; row109[4] = 1; row109[5] = 1; row109[6] = 3; row109[7] = 3; row109[8] = 3; row109[9] = 3; row109[16] = 3; row109[17] = 3; level4[2] = row109;
        int[] row110 = new int[26]; row110[2] = 1; row110[3] = 1; row110[4] = 1; row110[5] = 1; row110[6] = 3; row110[7] = 3; row110[8] = 3; row110[9] = 3; row110[16] = 3; row110[17] = 3; level4[3] = row110;
        // Columns 0 to 15 are 1, a run of 16 cells, followed by 3 at columns 16–19. Columns 20 to
        // 25 remain 0. Row 5 is identical.
        int[] row111 = new int[26]; row111[0] = 1; row111[1] = 1; row111[2] = 1; row111[3] = 1; row111[4] = 1; row111[5] = 1; row111[6] = 1; row111[7] = 1; row111[8] = 1; row111[9] = 1; row111[10] = 1; row111[11] = 1; row111[12] = 1; row111[13] = 1; row111[14] = 1; row111[15] = 1; row111[16] = 3; row111[17] = 3; row111[18] = 3; row111[19] = 3; level4[4] = row111;
        int[] row112 = new int[26]; row112[0] = 1; row112[1] = 1; row112[2] = 1; row112[3] = 1; row112[4] = 1; row112[5] = 1; row112[6] = 1; row112[7] = 1; row112[8] = 1; row112[9] = 1; row112[10] = 1; row112[11] = 1; row112[12] = 1; row112[13] = 1; row112[14] = 1; row112[15] = 1; row112[16] = 3; row112[17] = 3; row112[18] = 3; row112[19] = 3; level4[5] = row112;
        // This row has no zero cell, so all 26 values are given as a literal instead of being
        // assigned one by one; the result is the same kind of int array. Reading from the left,
        // maps[4][6][2] == 2 and maps[4][6][4] == 3. No rowN variable is declared for this row,
        // and the next named row, row113, is grid row 7.
        level4[6] = new int[] {1, 1, 2, 2, 3, 3, 1, 1, 3, 3, 3, 3, 3, 3, 1, 1, 1, 1, 1, 1, 1, 1, 3, 3, 2, 2};
        // Row 7 equals row 6 except at columns 2 and 3, which are 2 in the literal above and 0
        // here.
        int[] row113 = new int[26]; row113[0] = 1; row113[1] = 1; row113[4] = 3; row113[5] = 3; row113[6] = 1; row113[7] = 1; row113[8] = 3; row113[9] = 3; row113[10] = 3; row113[11] = 3; row113[12] = 3; row113[13] = 3; row113[14] = 1; row113[15] = 1; row113[16] = 1; row113[17] = 1; row113[18] = 1; row113[19] = 1; row113[20] = 1; row113[21] = 1; row113[22] = 3; row113[23] = 3; row113[24] = 2; row113[25] = 2; level4[7] = row113;
        int[] row114 = new int[26]; row114[0] = 1; row114[1] = 1; row114[2] = 1; row114[3] = 1; row114[4] = 3; row114[5] = 3; row114[6] = 1; row114[7] = 1; row114[8] = 1; row114[9] = 1; row114[10] = 1; row114[11] = 1; row114[12] = 2; row114[13] = 2; row114[14] = 1; row114[15] = 1; row114[16] = 1; row114[17] = 1; row114[18] = 3; row114[19] = 3; row114[22] = 3; row114[23] = 3; level4[8] = row114;
        int[] row115 = new int[26]; row115[0] = 1; row115[1] = 1; row115[2] = 1; row115[3] = 1; row115[4] = 3; row115[5] = 3; row115[6] = 1; row115[7] = 1; row115[8] = 1; row115[9] = 1; row115[10] = 1; row115[11] = 1; row115[14] = 1; row115[15] = 1; row115[16] = 1; row115[17] = 1; row115[18] = 3; row115[19] = 3; row115[22] = 3; row115[23] = 3; level4[9] = row115;
        int[] row116 = new int[26]; row116[2] = 1; row116[3] = 1; row116[4] = 1; row116[5] = 1; row116[6] = 3; row116[7] = 3; row116[10] = 1; row116[11] = 1; row116[12] = 1; row116[13] = 1; row116[14] = 1; row116[15] = 1; row116[16] = 1; row116[17] = 1; row116[18] = 3; row116[19] = 3; row116[22] = 3; row116[23] = 3; level4[10] = row116;
        int[] row117 = new int[26]; row117[2] = 1; row117[3] = 1; row117[4] = 1; row117[5] = 1; row117[6] = 3; row117[7] = 3; row117[8] = 2; row117[9] = 2; row117[10] = 1; row117[11] = 1; row117[12] = 1; row117[13] = 1; row117[14] = 1; row117[15] = 1; row117[16] = 1; row117[17] = 1; row117[18] = 3; row117[19] = 3; row117[22] = 3; row117[23] = 3; level4[11] = row117;
        int[] row118 = new int[26]; row118[2] = 3; row118[3] = 3; row118[4] = 3; row118[5] = 3; row118[6] = 3; row118[7] = 3; row118[8] = 3; row118[9] = 3; row118[10] = 3; row118[11] = 3; row118[12] = 1; row118[13] = 1; row118[14] = 1; row118[15] = 1; row118[16] = 3; row118[17] = 3; row118[18] = 3; row118[19] = 3; row118[20] = 3; row118[22] = 1; row118[23] = 1; row118[24] = 1; row118[25] = 1; level4[12] = row118;
        int[] row119 = new int[26]; row119[2] = 3; row119[3] = 3; row119[4] = 3; row119[5] = 3; row119[6] = 3; row119[7] = 3; row119[8] = 3; row119[9] = 3; row119[10] = 3; row119[11] = 3; row119[12] = 1; row119[13] = 1; row119[14] = 1; row119[15] = 1; row119[16] = 3; row119[17] = 3; row119[18] = 3; row119[19] = 3; row119[20] = 3; row119[22] = 1; row119[23] = 1; row119[24] = 1; row119[25] = 1; level4[13] = row119;
        // Columns 1 to 3 are 2, a run three cells wide. Row 15 keeps only column 1 of that run and
        // also drops the 3s at columns 16 and 17. The pair therefore differs in four cells.
        int[] row120 = new int[26]; row120[1] = 2; row120[2] = 2; row120[3] = 2; row120[4] = 3; row120[5] = 3; row120[6] = 3; row120[7] = 3; row120[14] = 3; row120[15] = 3; row120[16] = 3; row120[17] = 3; row120[24] = 1; row120[25] = 1; level4[14] = row120;
        int[] row121 = new int[26]; row121[1] = 2; row121[4] = 3; row121[5] = 3; row121[6] = 3; row121[7] = 3; row121[14] = 3; row121[15] = 3; row121[24] = 1; row121[25] = 1; level4[15] = row121;
        int[] row122 = new int[26]; row122[2] = 3; row122[3] = 3; row122[6] = 3; row122[7] = 3; row122[14] = 3; row122[15] = 3; row122[16] = 1; row122[17] = 1; row122[18] = 1; row122[19] = 1; row122[20] = 3; row122[21] = 3; row122[22] = 3; row122[24] = 1; row122[25] = 1; level4[16] = row122;
        int[] row123 = new int[26]; row123[2] = 3; row123[3] = 3; row123[6] = 3; row123[7] = 3; row123[10] = 2; row123[11] = 2; row123[12] = 3; row123[13] = 3; row123[16] = 1; row123[17] = 1; row123[18] = 1; row123[19] = 1; row123[20] = 3; row123[21] = 3; row123[22] = 3; row123[24] = 1; row123[25] = 1; level4[17] = row123;
        // Row 18 has 3 at columns 9–13, while row 19 stops at column 11. So maps[4][18][12] == 3
        // but maps[4][19][12] == 0.
        int[] row124 = new int[26]; row124[2] = 3; row124[3] = 3; row124[9] = 3; row124[10] = 3; row124[11] = 3; row124[12] = 3; row124[13] = 3; row124[14] = 1; row124[15] = 1; row124[16] = 1; row124[17] = 1; row124[18] = 3; row124[19] = 3; row124[24] = 1; row124[25] = 1; level4[18] = row124;
        int[] row125 = new int[26]; row125[2] = 3; row125[3] = 3; row125[9] = 3; row125[10] = 3; row125[11] = 3; row125[14] = 1; row125[15] = 1; row125[16] = 1; row125[17] = 1; row125[18] = 3; row125[19] = 3; row125[24] = 1; row125[25] = 1; level4[19] = row125;
        int[] row126 = new int[26]; row126[2] = 3; row126[3] = 3; row126[4] = 3; row126[5] = 3; row126[6] = 3; row126[9] = 3; row126[10] = 3; row126[11] = 3; row126[12] = 1; row126[13] = 1; row126[14] = 1; row126[15] = 1; row126[18] = 1; row126[19] = 1; row126[20] = 3; row126[21] = 3; row126[22] = 1; row126[23] = 1; row126[24] = 1; row126[25] = 1; level4[20] = row126;
        int[] row127 = new int[26]; row127[2] = 3; row127[3] = 3; row127[4] = 3; row127[5] = 3; row127[6] = 3; row127[9] = 3; row127[12] = 1; row127[13] = 1; row127[14] = 1; row127[15] = 1; row127[16] = 3; row127[17] = 3; row127[18] = 1; row127[19] = 1; row127[20] = 3; row127[21] = 3; row127[22] = 1; row127[23] = 1; row127[24] = 1; row127[25] = 1; level4[21] = row127;
        int[] row128 = new int[26]; row128[4] = 3; row128[5] = 3; row128[8] = 1; row128[9] = 1; row128[16] = 3; row128[17] = 3; row128[18] = 1; row128[19] = 1; row128[20] = 3; row128[21] = 3; row128[22] = 1; row128[23] = 1; level4[22] = row128;
        int[] row129 = new int[26]; row129[4] = 3; row129[5] = 3; row129[8] = 1; row129[9] = 1; row129[11] = 3; row129[12] = 3; row129[13] = 3; row129[14] = 3; row129[16] = 3; row129[17] = 3; row129[18] = 1; row129[19] = 1; row129[22] = 1; row129[23] = 1; level4[23] = row129;
        int[] row130 = new int[26]; row130[4] = 3; row130[5] = 3; row130[11] = 3; row130[14] = 3; row130[18] = 1; row130[19] = 1; row130[20] = 1; row130[21] = 1; row130[22] = 1; row130[23] = 1; level4[24] = row130;
        int[] row131 = new int[26]; row131[11] = 3; row131[14] = 3; row131[18] = 1; row131[19] = 1; row131[20] = 1; row131[21] = 1; row131[22] = 1; row131[23] = 1; level4[25] = row131;
        result[4] = level4;
        // Grid 5 begins with two empty rows and writes only codes 1, 2 and 3.
        int[][] level5 = new int[26][];
        level5[0] = new int[26];
        level5[1] = new int[26];
        int[] row133 = new int[26]; row133[4] = 2; row133[5] = 2; row133[6] = 1; row133[7] = 1; row133[8] = 2; row133[9] = 2; level5[2] = row133;
        int[] row134 = new int[26]; row134[4] = 2; row134[5] = 2; row134[6] = 1; row134[7] = 1; row134[8] = 2; row134[9] = 2; level5[3] = row134;
        int[] row135 = new int[26]; row135[6] = 1; row135[7] = 1; row135[10] = 1; row135[11] = 1; level5[4] = row135;
        // From row 5 to row 15, each odd row adds two cells the row above lacks, two columns
        // further right each time. The added cells are columns 12–13 here, then 14–15, 16–17,
        // 18–19, 20–21 and 22–23 on rows 7, 9, 11, 13 and 15. Their codes alternate 2, 3, 2, 3, 2,
        // 3, so maps[5][5][12] == 2 and maps[5][7][14] == 3.
        int[] row136 = new int[26]; row136[6] = 1; row136[7] = 1; row136[10] = 1; row136[11] = 1; row136[12] = 2; row136[13] = 2; level5[5] = row136;
        int[] row137 = new int[26]; row137[2] = 1; row137[3] = 1; row137[12] = 1; row137[13] = 1; level5[6] = row137;
        int[] row138 = new int[26]; row138[2] = 1; row138[3] = 1; row138[12] = 1; row138[13] = 1; row138[14] = 3; row138[15] = 3; level5[7] = row138;
        int[] row139 = new int[26]; row139[2] = 1; row139[3] = 1; row139[4] = 1; row139[5] = 1; row139[10] = 1; row139[11] = 1; row139[14] = 1; row139[15] = 1; level5[8] = row139;
        int[] row140 = new int[26]; row140[2] = 1; row140[3] = 1; row140[4] = 1; row140[5] = 1; row140[10] = 1; row140[11] = 1; row140[14] = 1; row140[15] = 1; row140[16] = 2; row140[17] = 2; level5[9] = row140;
        int[] row141 = new int[26]; row141[2] = 1; row141[3] = 1; row141[6] = 1; row141[7] = 1; row141[10] = 1; row141[11] = 1; row141[16] = 1; row141[17] = 1; level5[10] = row141;
        int[] row142 = new int[26]; row142[2] = 1; row142[3] = 1; row142[6] = 1; row142[7] = 1; row142[10] = 1; row142[11] = 1; row142[16] = 1; row142[17] = 1; row142[18] = 3; row142[19] = 3; level5[11] = row142;
        int[] row143 = new int[26]; row143[2] = 1; row143[3] = 1; row143[8] = 1; row143[9] = 1; row143[16] = 1; row143[17] = 1; row143[18] = 1; row143[19] = 1; level5[12] = row143;
        int[] row144 = new int[26]; row144[2] = 1; row144[3] = 1; row144[8] = 1; row144[9] = 1; row144[16] = 1; row144[17] = 1; row144[18] = 1; row144[19] = 1; row144[20] = 2; row144[21] = 2; level5[13] = row144;
        int[] row145 = new int[26]; row145[4] = 1; row145[5] = 1; row145[14] = 1; row145[15] = 1; row145[16] = 1; row145[17] = 1; row145[18] = 1; row145[19] = 1; row145[20] = 1; row145[21] = 1; level5[14] = row145;
        int[] row146 = new int[26]; row146[4] = 1; row146[5] = 1; row146[14] = 1; row146[15] = 1; row146[16] = 1; row146[17] = 1; row146[18] = 1; row146[19] = 1; row146[20] = 1; row146[21] = 1; row146[22] = 3; row146[23] = 3; level5[15] = row146;
        int[] row147 = new int[26]; row147[6] = 1; row147[7] = 1; row147[12] = 1; row147[13] = 1; row147[16] = 1; row147[17] = 1; row147[18] = 1; row147[19] = 1; row147[20] = 1; row147[21] = 1; row147[22] = 1; row147[23] = 1; level5[16] = row147;
        int[] row148 = new int[26]; row148[6] = 1; row148[7] = 1; row148[12] = 1; row148[13] = 1; row148[16] = 1; row148[17] = 1; row148[18] = 1; row148[19] = 1; row148[20] = 1; row148[21] = 1; row148[22] = 1; row148[23] = 1; level5[17] = row148;
        int[] row149 = new int[26]; row149[0] = 3; row149[1] = 3; row149[12] = 1; row149[13] = 1; row149[18] = 1; row149[19] = 1; row149[20] = 1; row149[21] = 1; row149[22] = 1; row149[23] = 1; row149[24] = 2; row149[25] = 2; level5[18] = row149;
        int[] row150 = new int[26]; row150[0] = 3; row150[1] = 3; row150[12] = 1; row150[13] = 1; row150[18] = 1; row150[19] = 1; row150[20] = 1; row150[21] = 1; row150[22] = 1; row150[23] = 1; row150[24] = 2; row150[25] = 2; level5[19] = row150;
        // Rows 20 and 21 start with 3 at columns 0–3 and end with 1 across the eight columns 18 to
        // 25.
        int[] row151 = new int[26]; row151[0] = 3; row151[1] = 3; row151[2] = 3; row151[3] = 3; row151[14] = 1; row151[15] = 1; row151[18] = 1; row151[19] = 1; row151[20] = 1; row151[21] = 1; row151[22] = 1; row151[23] = 1; row151[24] = 1; row151[25] = 1; level5[20] = row151;
        int[] row152 = new int[26]; row152[0] = 3; row152[1] = 3; row152[2] = 3; row152[3] = 3; row152[14] = 1; row152[15] = 1; row152[18] = 1; row152[19] = 1; row152[20] = 1; row152[21] = 1; row152[22] = 1; row152[23] = 1; row152[24] = 1; row152[25] = 1; level5[21] = row152;
        int[] row153 = new int[26]; row153[0] = 2; row153[1] = 2; row153[2] = 3; row153[3] = 3; row153[4] = 3; row153[5] = 3; row153[16] = 1; row153[17] = 1; row153[20] = 1; row153[21] = 1; row153[22] = 1; row153[23] = 1; row153[24] = 1; row153[25] = 1; level5[22] = row153;
        int[] row154 = new int[26]; row154[0] = 2; row154[1] = 2; row154[2] = 3; row154[3] = 3; row154[4] = 3; row154[5] = 3; row154[11] = 3; row154[12] = 3; row154[13] = 3; row154[14] = 3; row154[16] = 1; row154[17] = 1; row154[20] = 1; row154[21] = 1; row154[22] = 1; row154[23] = 1; row154[24] = 1; row154[25] = 1; level5[23] = row154;
        // Rows 24 and 25 put 2 at columns 0 to 3 and 3 at columns 4 to 7, beside the shared 3s at
        // columns 11 and 14.
        int[] row155 = new int[26]; row155[0] = 2; row155[1] = 2; row155[2] = 2; row155[3] = 2; row155[4] = 3; row155[5] = 3; row155[6] = 3; row155[7] = 3; row155[11] = 3; row155[14] = 3; row155[16] = 1; row155[17] = 1; row155[22] = 1; row155[23] = 1; row155[24] = 1; row155[25] = 1; level5[24] = row155;
        int[] row156 = new int[26]; row156[0] = 2; row156[1] = 2; row156[2] = 2; row156[3] = 2; row156[4] = 3; row156[5] = 3; row156[6] = 3; row156[7] = 3; row156[11] = 3; row156[14] = 3; row156[16] = 1; row156[17] = 1; row156[22] = 1; row156[23] = 1; row156[24] = 1; row156[25] = 1; level5[25] = row156;
        result[5] = level5;
        // Grid 6 is the only grid that writes 5. It writes no 1 or 4, so its codes are 2, 3 and 5.
        int[][] level6 = new int[26][];
        level6[0] = new int[26];
        int[] row158 = new int[26]; row158[8] = 3; row158[9] = 3; row158[20] = 3; row158[21] = 3; level6[1] = row158;
        // The code 5 first appears at columns 14 to 19 of rows 2 and 3. Rows 4 and 5 widen it to
        // columns 14–23, so maps[6][3][20] == 3 but maps[6][4][20] == 5.
        int[] row159 = new int[26]; row159[2] = 3; row159[3] = 3; row159[6] = 3; row159[7] = 3; row159[8] = 3; row159[9] = 3; row159[14] = 5; row159[15] = 5; row159[16] = 5; row159[17] = 5; row159[18] = 5; row159[19] = 5; row159[20] = 3; row159[21] = 3; row159[22] = 3; row159[23] = 3; level6[2] = row159;
        int[] row160 = new int[26]; row160[2] = 3; row160[3] = 3; row160[6] = 3; row160[7] = 3; row160[8] = 3; row160[9] = 3; row160[14] = 5; row160[15] = 5; row160[16] = 5; row160[17] = 5; row160[18] = 5; row160[19] = 5; row160[20] = 3; row160[21] = 3; row160[22] = 3; row160[23] = 3; level6[3] = row160;
        int[] row161 = new int[26]; row161[2] = 3; row161[3] = 3; row161[8] = 3; row161[9] = 3; row161[12] = 2; row161[13] = 2; row161[14] = 5; row161[15] = 5; row161[16] = 5; row161[17] = 5; row161[18] = 5; row161[19] = 5; row161[20] = 5; row161[21] = 5; row161[22] = 5; row161[23] = 5; level6[4] = row161;
        int[] row162 = new int[26]; row162[8] = 3; row162[9] = 3; row162[12] = 2; row162[13] = 2; row162[14] = 5; row162[15] = 5; row162[16] = 5; row162[17] = 5; row162[18] = 5; row162[19] = 5; row162[20] = 5; row162[21] = 5; row162[22] = 5; row162[23] = 5; level6[5] = row162;
        // Column 6 holds 2 on its own and column 7 is left 0. On rows 6 and 7 this single cell
        // sits between 5 at columns 0–5 and 3 at columns 8–9.
        int[] row163 = new int[26]; row163[0] = 5; row163[1] = 5; row163[2] = 5; row163[3] = 5; row163[4] = 5; row163[5] = 5; row163[6] = 2; row163[8] = 3; row163[9] = 3; row163[14] = 3; row163[15] = 3; row163[16] = 5; row163[17] = 5; row163[18] = 5; row163[19] = 5; row163[20] = 5; row163[21] = 5; row163[22] = 5; row163[23] = 5; level6[6] = row163;
        int[] row164 = new int[26]; row164[0] = 5; row164[1] = 5; row164[2] = 5; row164[3] = 5; row164[4] = 5; row164[5] = 5; row164[6] = 2; row164[8] = 3; row164[9] = 3; row164[14] = 3; row164[15] = 3; row164[16] = 5; row164[17] = 5; row164[18] = 5; row164[19] = 5; row164[20] = 5; row164[21] = 5; row164[22] = 5; row164[23] = 5; level6[7] = row164;
        int[] row165 = new int[26]; row165[0] = 5; row165[1] = 5; row165[2] = 5; row165[3] = 5; row165[4] = 5; row165[5] = 5; row165[6] = 5; row165[7] = 5; row165[8] = 5; row165[9] = 5; row165[10] = 5; row165[11] = 5; row165[12] = 3; row165[13] = 3; row165[14] = 3; row165[15] = 3; row165[17] = 3; row165[18] = 3; level6[8] = row165;
        int[] row166 = new int[26]; row166[0] = 5; row166[1] = 5; row166[2] = 5; row166[3] = 5; row166[4] = 5; row166[5] = 5; row166[6] = 5; row166[7] = 5; row166[8] = 5; row166[9] = 5; row166[10] = 5; row166[11] = 5; row166[12] = 3; row166[13] = 3; row166[14] = 3; row166[15] = 3; row166[17] = 3; row166[18] = 3; level6[9] = row166;
        int[] row167 = new int[26]; row167[5] = 2; row167[6] = 5; row167[7] = 5; row167[8] = 5; row167[9] = 5; row167[10] = 5; row167[11] = 5; row167[12] = 5; row167[13] = 5; row167[14] = 3; row167[15] = 3; row167[17] = 3; row167[18] = 3; row167[22] = 2; row167[23] = 2; row167[24] = 2; row167[25] = 2; level6[10] = row167;
        int[] row168 = new int[26]; row168[5] = 2; row168[6] = 5; row168[7] = 5; row168[8] = 5; row168[9] = 5; row168[10] = 5; row168[11] = 5; row168[12] = 5; row168[13] = 5; row168[14] = 3; row168[15] = 3; row168[17] = 3; row168[18] = 3; level6[11] = row168;
        // Rows 12 and 13 have no zero cell and are written as identical literals. Each holds 3 at
        // columns 0–7 and 22–25, and 5 across the fourteen columns 8–21. They are two separate
        // arrays even though their contents are equal.
        level6[12] = new int[] {3, 3, 3, 3, 3, 3, 3, 3, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 3, 3, 3, 3};
        level6[13] = new int[] {3, 3, 3, 3, 3, 3, 3, 3, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 3, 3, 3, 3};
        // After the two literal rows, row169 is grid row 14, not 12; the trailing store is what
        // places it.
        int[] row169 = new int[26]; row169[6] = 3; row169[7] = 3; row169[8] = 3; row169[9] = 3; row169[10] = 5; row169[11] = 5; row169[12] = 5; row169[13] = 5; row169[14] = 5; row169[15] = 5; row169[16] = 5; row169[17] = 5; row169[18] = 2; level6[14] = row169;
        int[] row170 = new int[26]; row170[6] = 3; row170[7] = 3; row170[8] = 3; row170[9] = 3; row170[10] = 5; row170[11] = 5; row170[12] = 5; row170[13] = 5; row170[14] = 5; row170[15] = 5; row170[16] = 5; row170[17] = 5; row170[18] = 2; level6[15] = row170;
        int[] row171 = new int[26]; row171[2] = 3; row171[3] = 3; row171[4] = 3; row171[5] = 3; row171[6] = 3; row171[7] = 3; row171[10] = 5; row171[11] = 5; row171[12] = 5; row171[13] = 5; row171[14] = 5; row171[15] = 5; row171[16] = 3; row171[17] = 3; row171[18] = 3; row171[19] = 3; row171[22] = 3; row171[23] = 3; level6[16] = row171;
        int[] row172 = new int[26]; row172[2] = 3; row172[3] = 3; row172[4] = 3; row172[5] = 3; row172[6] = 3; row172[7] = 3; row172[10] = 5; row172[11] = 5; row172[12] = 5; row172[13] = 5; row172[14] = 5; row172[15] = 5; row172[16] = 3; row172[17] = 3; row172[18] = 3; row172[19] = 3; row172[22] = 3; row172[23] = 3; level6[17] = row172;
        int[] row173 = new int[26]; row173[0] = 5; row173[1] = 5; row173[2] = 5; row173[3] = 5; row173[4] = 5; row173[5] = 5; row173[6] = 3; row173[7] = 3; row173[8] = 5; row173[9] = 5; row173[18] = 3; row173[19] = 3; row173[22] = 3; row173[23] = 3; level6[18] = row173;
        int[] row174 = new int[26]; row174[0] = 5; row174[1] = 5; row174[2] = 5; row174[3] = 5; row174[4] = 5; row174[5] = 5; row174[6] = 3; row174[7] = 3; row174[8] = 5; row174[9] = 5; row174[18] = 3; row174[19] = 3; row174[22] = 3; row174[23] = 3; level6[19] = row174;
        // Row 20 has 2 at columns 10, 11, 14 and 15 that row 21 lacks. Row 21 has 3 at columns 20
        // and 21 that row 20 lacks.
        int[] row175 = new int[26]; row175[0] = 5; row175[1] = 5; row175[2] = 5; row175[3] = 5; row175[4] = 5; row175[5] = 5; row175[6] = 5; row175[7] = 5; row175[8] = 5; row175[9] = 5; row175[10] = 2; row175[11] = 2; row175[14] = 2; row175[15] = 2; row175[22] = 3; row175[23] = 3; level6[20] = row175;
        int[] row176 = new int[26]; row176[0] = 5; row176[1] = 5; row176[2] = 5; row176[3] = 5; row176[4] = 5; row176[5] = 5; row176[6] = 5; row176[7] = 5; row176[8] = 5; row176[9] = 5; row176[20] = 3; row176[21] = 3; row176[22] = 3; row176[23] = 3; level6[21] = row176;
        int[] row177 = new int[26]; row177[0] = 3; row177[1] = 3; row177[2] = 5; row177[3] = 5; row177[4] = 5; row177[5] = 5; row177[6] = 5; row177[7] = 5; row177[8] = 5; row177[9] = 5; row177[18] = 3; row177[19] = 3; level6[22] = row177;
        int[] row178 = new int[26]; row178[0] = 3; row178[1] = 3; row178[2] = 5; row178[3] = 5; row178[4] = 5; row178[5] = 5; row178[6] = 5; row178[7] = 5; row178[8] = 5; row178[9] = 5; row178[11] = 3; row178[12] = 3; row178[13] = 3; row178[14] = 3; row178[18] = 3; row178[19] = 3; level6[23] = row178;
        // Column 4 holds 2 on its own next to 3 at columns 0–3, on both rows 24 and 25.
        int[] row179 = new int[26]; row179[0] = 3; row179[1] = 3; row179[2] = 3; row179[3] = 3; row179[4] = 2; row179[11] = 3; row179[14] = 3; row179[18] = 3; row179[19] = 3; row179[22] = 3; row179[23] = 3; level6[24] = row179;
        int[] row180 = new int[26]; row180[0] = 3; row180[1] = 3; row180[2] = 3; row180[3] = 3; row180[4] = 2; row180[11] = 3; row180[14] = 3; row180[18] = 3; row180[19] = 3; row180[22] = 3; row180[23] = 3; level6[25] = row180;
        result[6] = level6;
        // Grid 7 writes only codes 1, 2 and 3. Its rows come in identical pairs except rows 22 and
        // 23, where row 23 gains the 3s at columns 11–14.
        int[][] level7 = new int[26][];
        // Rows 0 and 1 hold 2 at columns 16–21 and 1 at columns 22–23. Rows 2 and 3 keep 2 only at
        // columns 16–17 and 22–23.
        int[] row182 = new int[26]; row182[16] = 2; row182[17] = 2; row182[18] = 2; row182[19] = 2; row182[20] = 2; row182[21] = 2; row182[22] = 1; row182[23] = 1; level7[0] = row182;
        int[] row183 = new int[26]; row183[16] = 2; row183[17] = 2; row183[18] = 2; row183[19] = 2; row183[20] = 2; row183[21] = 2; row183[22] = 1; row183[23] = 1; level7[1] = row183;
        int[] row184 = new int[26]; row184[2] = 3; row184[3] = 3; row184[16] = 2; row184[17] = 2; row184[22] = 2; row184[23] = 2; level7[2] = row184;
        int[] row185 = new int[26]; row185[2] = 3; row185[3] = 3; row185[16] = 2; row185[17] = 2; row185[22] = 2; row185[23] = 2; level7[3] = row185;
        int[] row186 = new int[26]; row186[0] = 3; row186[1] = 3; row186[2] = 1; row186[3] = 1; row186[4] = 3; row186[5] = 3; row186[12] = 3; row186[13] = 3; row186[14] = 3; row186[15] = 3; row186[16] = 3; row186[17] = 3; row186[18] = 3; row186[19] = 3; row186[22] = 2; row186[23] = 2; level7[4] = row186;
        int[] row187 = new int[26]; row187[0] = 3; row187[1] = 3; row187[2] = 1; row187[3] = 1; row187[4] = 3; row187[5] = 3; row187[12] = 3; row187[13] = 3; row187[14] = 3; row187[15] = 3; row187[16] = 3; row187[17] = 3; row187[18] = 3; row187[19] = 3; row187[22] = 2; row187[23] = 2; level7[5] = row187;
        int[] row188 = new int[26]; row188[2] = 3; row188[3] = 3; row188[4] = 1; row188[5] = 1; row188[6] = 3; row188[7] = 3; row188[12] = 3; row188[13] = 3; row188[16] = 1; row188[17] = 1; row188[18] = 3; row188[19] = 3; row188[20] = 2; row188[21] = 2; row188[22] = 2; row188[23] = 2; level7[6] = row188;
        int[] row189 = new int[26]; row189[2] = 3; row189[3] = 3; row189[4] = 1; row189[5] = 1; row189[6] = 3; row189[7] = 3; row189[12] = 3; row189[13] = 3; row189[16] = 1; row189[17] = 1; row189[18] = 3; row189[19] = 3; row189[20] = 2; row189[21] = 2; row189[22] = 2; row189[23] = 2; level7[7] = row189;
        int[] row190 = new int[26]; row190[4] = 3; row190[5] = 3; row190[8] = 1; row190[9] = 1; row190[10] = 2; row190[11] = 2; row190[12] = 3; row190[13] = 3; row190[14] = 1; row190[15] = 1; row190[18] = 3; row190[19] = 3; level7[8] = row190;
        int[] row191 = new int[26]; row191[4] = 3; row191[5] = 3; row191[8] = 1; row191[9] = 1; row191[10] = 2; row191[11] = 2; row191[12] = 3; row191[13] = 3; row191[14] = 1; row191[15] = 1; row191[18] = 3; row191[19] = 3; level7[9] = row191;
        int[] row192 = new int[26]; row192[8] = 2; row192[9] = 2; row192[12] = 3; row192[13] = 3; row192[14] = 2; row192[15] = 2; row192[16] = 3; row192[17] = 3; row192[18] = 3; row192[19] = 3; level7[10] = row192;
        int[] row193 = new int[26]; row193[8] = 2; row193[9] = 2; row193[12] = 3; row193[13] = 3; row193[14] = 2; row193[15] = 2; row193[16] = 3; row193[17] = 3; row193[18] = 3; row193[19] = 3; level7[11] = row193;
        int[] row194 = new int[26]; row194[4] = 3; row194[5] = 3; row194[6] = 3; row194[7] = 3; row194[8] = 2; row194[9] = 2; row194[10] = 3; row194[11] = 3; row194[12] = 1; row194[13] = 1; row194[14] = 2; row194[15] = 2; level7[12] = row194;
        int[] row195 = new int[26]; row195[4] = 3; row195[5] = 3; row195[6] = 3; row195[7] = 3; row195[8] = 2; row195[9] = 2; row195[10] = 3; row195[11] = 3; row195[12] = 1; row195[13] = 1; row195[14] = 2; row195[15] = 2; level7[13] = row195;
        int[] row196 = new int[26]; row196[4] = 3; row196[5] = 3; row196[8] = 1; row196[9] = 1; row196[10] = 3; row196[11] = 3; row196[12] = 2; row196[13] = 2; row196[14] = 1; row196[15] = 1; level7[14] = row196;
        int[] row197 = new int[26]; row197[4] = 3; row197[5] = 3; row197[8] = 1; row197[9] = 1; row197[10] = 3; row197[11] = 3; row197[12] = 2; row197[13] = 2; row197[14] = 1; row197[15] = 1; level7[15] = row197;
        // Rows 16 and 17 start with 2 across columns 0–5, followed by 1 at columns 6–7.
        int[] row198 = new int[26]; row198[0] = 2; row198[1] = 2; row198[2] = 2; row198[3] = 2; row198[4] = 2; row198[5] = 2; row198[6] = 1; row198[7] = 1; row198[10] = 3; row198[11] = 3; row198[16] = 3; row198[17] = 3; row198[18] = 3; row198[19] = 3; level7[16] = row198;
        int[] row199 = new int[26]; row199[0] = 2; row199[1] = 2; row199[2] = 2; row199[3] = 2; row199[4] = 2; row199[5] = 2; row199[6] = 1; row199[7] = 1; row199[10] = 3; row199[11] = 3; row199[16] = 3; row199[17] = 3; row199[18] = 3; row199[19] = 3; level7[17] = row199;
        // Rows 18 and 19 have 3 across columns 4 to 11 and at 16–17, and 2 at columns 0–1 and
        // 18–21.
        int[] row200 = new int[26]; row200[0] = 2; row200[1] = 2; row200[4] = 3; row200[5] = 3; row200[6] = 3; row200[7] = 3; row200[8] = 3; row200[9] = 3; row200[10] = 3; row200[11] = 3; row200[16] = 3; row200[17] = 3; row200[18] = 2; row200[19] = 2; row200[20] = 2; row200[21] = 2; level7[18] = row200;
        int[] row201 = new int[26]; row201[0] = 2; row201[1] = 2; row201[4] = 3; row201[5] = 3; row201[6] = 3; row201[7] = 3; row201[8] = 3; row201[9] = 3; row201[10] = 3; row201[11] = 3; row201[16] = 3; row201[17] = 3; row201[18] = 2; row201[19] = 2; row201[20] = 2; row201[21] = 2; level7[19] = row201;
        int[] row202 = new int[26]; row202[0] = 2; row202[1] = 2; row202[6] = 2; row202[7] = 2; row202[18] = 2; row202[19] = 2; row202[20] = 3; row202[21] = 3; row202[22] = 3; row202[23] = 3; level7[20] = row202;
        int[] row203 = new int[26]; row203[0] = 2; row203[1] = 2; row203[6] = 2; row203[7] = 2; row203[18] = 2; row203[19] = 2; row203[20] = 3; row203[21] = 3; row203[22] = 3; row203[23] = 3; level7[21] = row203;
        int[] row204 = new int[26]; row204[0] = 1; row204[1] = 1; row204[2] = 2; row204[3] = 2; row204[4] = 2; row204[5] = 2; row204[6] = 2; row204[7] = 2; row204[20] = 3; row204[21] = 3; row204[22] = 2; row204[23] = 2; row204[24] = 2; row204[25] = 2; level7[22] = row204;
        int[] row205 = new int[26]; row205[0] = 1; row205[1] = 1; row205[2] = 2; row205[3] = 2; row205[4] = 2; row205[5] = 2; row205[6] = 2; row205[7] = 2; row205[11] = 3; row205[12] = 3; row205[13] = 3; row205[14] = 3; row205[20] = 3; row205[21] = 3; row205[22] = 2; row205[23] = 2; row205[24] = 2; row205[25] = 2; level7[23] = row205;
        int[] row206 = new int[26]; row206[11] = 3; row206[14] = 3; row206[22] = 2; row206[23] = 2; row206[24] = 2; row206[25] = 2; level7[24] = row206;
        int[] row207 = new int[26]; row207[11] = 3; row207[14] = 3; row207[22] = 2; row207[23] = 2; row207[24] = 2; row207[25] = 2; level7[25] = row207;
        result[7] = level7;
        // Grid 8 starts with four identical rows. They hold 3 at the column pairs 2–3, 6–7, 10–11,
        // 14–15, 18–19 and 22–23, and row 4 uses the same columns with 2. So maps[8][3][6] == 3,
        // maps[8][4][6] == 2 and maps[8][5][6] == 0.
        int[][] level8 = new int[26][];
        int[] row209 = new int[26]; row209[2] = 3; row209[3] = 3; row209[6] = 3; row209[7] = 3; row209[10] = 3; row209[11] = 3; row209[14] = 3; row209[15] = 3; row209[18] = 3; row209[19] = 3; row209[22] = 3; row209[23] = 3; level8[0] = row209;
        int[] row210 = new int[26]; row210[2] = 3; row210[3] = 3; row210[6] = 3; row210[7] = 3; row210[10] = 3; row210[11] = 3; row210[14] = 3; row210[15] = 3; row210[18] = 3; row210[19] = 3; row210[22] = 3; row210[23] = 3; level8[1] = row210;
        int[] row211 = new int[26]; row211[2] = 3; row211[3] = 3; row211[6] = 3; row211[7] = 3; row211[10] = 3; row211[11] = 3; row211[14] = 3; row211[15] = 3; row211[18] = 3; row211[19] = 3; row211[22] = 3; row211[23] = 3; level8[2] = row211;
        int[] row212 = new int[26]; row212[2] = 3; row212[3] = 3; row212[6] = 3; row212[7] = 3; row212[10] = 3; row212[11] = 3; row212[14] = 3; row212[15] = 3; row212[18] = 3; row212[19] = 3; row212[22] = 3; row212[23] = 3; level8[3] = row212;
        int[] row213 = new int[26]; row213[2] = 2; row213[3] = 2; row213[6] = 2; row213[7] = 2; row213[10] = 2; row213[11] = 2; row213[14] = 2; row213[15] = 2; row213[18] = 2; row213[19] = 2; row213[22] = 2; row213[23] = 2; level8[4] = row213;
        // Row 5 is empty but still gets its own array, for the same reason as the empty rows in
        // grid 2.
        level8[5] = new int[26];
        int[] row214 = new int[26]; row214[8] = 3; row214[9] = 3; row214[16] = 3; row214[17] = 3; level8[6] = row214;
        int[] row215 = new int[26]; row215[0] = 3; row215[1] = 3; row215[4] = 3; row215[5] = 3; row215[8] = 3; row215[9] = 3; row215[16] = 3; row215[17] = 3; row215[20] = 3; row215[21] = 3; row215[24] = 3; row215[25] = 3; level8[7] = row215;
        int[] row216 = new int[26]; row216[0] = 3; row216[1] = 3; row216[4] = 3; row216[5] = 3; row216[6] = 3; row216[7] = 3; row216[8] = 3; row216[9] = 3; row216[12] = 3; row216[13] = 3; row216[16] = 3; row216[17] = 3; row216[18] = 3; row216[19] = 3; row216[20] = 3; row216[21] = 3; row216[24] = 3; row216[25] = 3; level8[8] = row216;
        int[] row217 = new int[26]; row217[0] = 3; row217[1] = 3; row217[4] = 3; row217[5] = 3; row217[8] = 3; row217[9] = 3; row217[12] = 3; row217[13] = 3; row217[16] = 3; row217[17] = 3; row217[20] = 3; row217[21] = 3; row217[24] = 3; row217[25] = 3; level8[9] = row217;
        // Row 10 puts 2 at seven column pairs, from 0–1 through 24–25 in steps of four, fourteen
        // cells in all. Row 11 keeps only the pairs 8–9 and 16–17.
        int[] row218 = new int[26]; row218[0] = 2; row218[1] = 2; row218[4] = 2; row218[5] = 2; row218[8] = 2; row218[9] = 2; row218[12] = 2; row218[13] = 2; row218[16] = 2; row218[17] = 2; row218[20] = 2; row218[21] = 2; row218[24] = 2; row218[25] = 2; level8[10] = row218;
        int[] row219 = new int[26]; row219[8] = 2; row219[9] = 2; row219[16] = 2; row219[17] = 2; level8[11] = row219;
        int[] row220 = new int[26]; row220[0] = 1; row220[1] = 1; row220[2] = 1; row220[3] = 1; row220[8] = 3; row220[9] = 3; row220[12] = 1; row220[13] = 1; row220[16] = 3; row220[17] = 3; row220[22] = 1; row220[23] = 1; row220[24] = 1; row220[25] = 1; level8[12] = row220;
        int[] row221 = new int[26]; row221[0] = 1; row221[1] = 1; row221[2] = 1; row221[3] = 1; row221[8] = 3; row221[9] = 3; row221[12] = 1; row221[13] = 1; row221[16] = 3; row221[17] = 3; row221[22] = 1; row221[23] = 1; row221[24] = 1; row221[25] = 1; level8[13] = row221;
        // This literal has no zero cell. It holds 1 at columns 0–7, 3 at 8–11, 1 at 12–13, 3 at
        // 14–17 and 1 at 18–25. Row 15 on the next line matches it except for zeros at columns 10,
        // 11, 14 and 15, so maps[8][14][10] == 3 and maps[8][15][10] == 0.
        level8[14] = new int[] {1, 1, 1, 1, 1, 1, 1, 1, 3, 3, 3, 3, 1, 1, 3, 3, 3, 3, 1, 1, 1, 1, 1, 1, 1, 1};
        int[] row222 = new int[26]; row222[0] = 1; row222[1] = 1; row222[2] = 1; row222[3] = 1; row222[4] = 1; row222[5] = 1; row222[6] = 1; row222[7] = 1; row222[8] = 3; row222[9] = 3; row222[12] = 1; row222[13] = 1; row222[16] = 3; row222[17] = 3; row222[18] = 1; row222[19] = 1; row222[20] = 1; row222[21] = 1; row222[22] = 1; row222[23] = 1; row222[24] = 1; row222[25] = 1; level8[15] = row222;
        // Rows 16 and 17 hold 1 in every cell, as two separate literal arrays. After them, row223
        // is grid row 18.
        level8[16] = new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
        level8[17] = new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
        int[] row223 = new int[26]; row223[8] = 3; row223[9] = 3; row223[10] = 1; row223[11] = 1; row223[12] = 1; row223[13] = 1; row223[14] = 1; row223[15] = 1; row223[16] = 3; row223[17] = 3; level8[18] = row223;
        int[] row224 = new int[26]; row224[0] = 3; row224[1] = 3; row224[4] = 3; row224[5] = 3; row224[8] = 3; row224[9] = 3; row224[10] = 1; row224[11] = 1; row224[12] = 1; row224[13] = 1; row224[14] = 1; row224[15] = 1; row224[16] = 3; row224[17] = 3; row224[20] = 3; row224[21] = 3; row224[24] = 3; row224[25] = 3; level8[19] = row224;
        int[] row225 = new int[26]; row225[2] = 3; row225[3] = 3; row225[6] = 3; row225[7] = 3; row225[12] = 1; row225[13] = 1; row225[18] = 3; row225[19] = 3; row225[22] = 3; row225[23] = 3; level8[20] = row225;
        int[] row226 = new int[26]; row226[2] = 3; row226[3] = 3; row226[6] = 3; row226[7] = 3; row226[12] = 1; row226[13] = 1; row226[18] = 3; row226[19] = 3; row226[22] = 3; row226[23] = 3; level8[21] = row226;
        int[] row227 = new int[26]; row227[2] = 3; row227[3] = 3; row227[6] = 3; row227[7] = 3; row227[18] = 3; row227[19] = 3; row227[22] = 3; row227[23] = 3; level8[22] = row227;
        int[] row228 = new int[26]; row228[2] = 3; row228[3] = 3; row228[6] = 3; row228[7] = 3; row228[11] = 3; row228[12] = 3; row228[13] = 3; row228[14] = 3; row228[18] = 3; row228[19] = 3; row228[22] = 3; row228[23] = 3; level8[23] = row228;
        int[] row229 = new int[26]; row229[2] = 3; row229[3] = 3; row229[6] = 3; row229[7] = 3; row229[11] = 3; row229[14] = 3; row229[18] = 3; row229[19] = 3; row229[22] = 3; row229[23] = 3; level8[24] = row229;
        int[] row230 = new int[26]; row230[11] = 3; row230[14] = 3; level8[25] = row230;
        result[8] = level8;
        // Grid 9 uses codes 1 to 4. Columns 6 and 7 hold 4 on rows 0, 1 and 4 through 11, and are
        // 0 on rows 2 and 3. So maps[9][1][6] == 4 while maps[9][2][6] == 0.
        int[][] level9 = new int[26][];
        int[] row232 = new int[26]; row232[6] = 4; row232[7] = 4; row232[10] = 3; row232[11] = 3; row232[16] = 3; row232[17] = 3; row232[20] = 3; row232[21] = 3; level9[0] = row232;
        int[] row233 = new int[26]; row233[6] = 4; row233[7] = 4; row233[10] = 3; row233[11] = 3; row233[16] = 3; row233[17] = 3; row233[20] = 3; row233[21] = 3; level9[1] = row233;
        int[] row234 = new int[26]; row234[16] = 3; row234[17] = 3; row234[20] = 2; row234[21] = 2; level9[2] = row234;
        int[] row235 = new int[26]; row235[16] = 3; row235[17] = 3; row235[20] = 2; row235[21] = 2; level9[3] = row235;
        int[] row236 = new int[26]; row236[6] = 4; row236[7] = 4; row236[12] = 2; row236[13] = 2; row236[16] = 3; row236[17] = 3; row236[20] = 3; row236[21] = 3; level9[4] = row236;
        int[] row237 = new int[26]; row237[6] = 4; row237[7] = 4; row237[10] = 3; row237[11] = 3; row237[12] = 2; row237[13] = 2; row237[16] = 3; row237[17] = 3; row237[20] = 3; row237[21] = 3; level9[5] = row237;
        int[] row238 = new int[26]; row238[0] = 2; row238[1] = 2; row238[4] = 3; row238[5] = 3; row238[6] = 4; row238[7] = 4; row238[10] = 2; row238[11] = 2; row238[16] = 3; row238[17] = 3; row238[20] = 3; row238[21] = 3; level9[6] = row238;
        int[] row239 = new int[26]; row239[4] = 3; row239[5] = 3; row239[6] = 4; row239[7] = 4; row239[10] = 2; row239[11] = 2; row239[14] = 3; row239[15] = 3; row239[20] = 3; row239[21] = 3; level9[7] = row239;
        int[] row240 = new int[26]; row240[4] = 3; row240[5] = 3; row240[6] = 4; row240[7] = 4; row240[14] = 3; row240[15] = 3; level9[8] = row240;
        int[] row241 = new int[26]; row241[4] = 3; row241[5] = 3; row241[6] = 4; row241[7] = 4; row241[14] = 3; row241[15] = 3; level9[9] = row241;
        int[] row242 = new int[26]; row242[0] = 3; row242[1] = 3; row242[4] = 3; row242[5] = 3; row242[6] = 4; row242[7] = 4; row242[8] = 4; row242[9] = 4; row242[12] = 4; row242[13] = 4; row242[14] = 4; row242[15] = 4; row242[16] = 4; row242[17] = 4; row242[18] = 4; row242[19] = 4; row242[24] = 3; row242[25] = 3; level9[10] = row242;
        int[] row243 = new int[26]; row243[0] = 3; row243[1] = 3; row243[4] = 3; row243[5] = 3; row243[6] = 4; row243[7] = 4; row243[8] = 4; row243[9] = 4; row243[12] = 4; row243[13] = 4; row243[14] = 4; row243[15] = 4; row243[16] = 4; row243[17] = 4; row243[18] = 4; row243[19] = 4; row243[24] = 3; row243[25] = 3; level9[11] = row243;
        // Columns 18 and 19 hold 4 on rows 10 to 19 and again on rows 22 to 25, and rows 20 and 21
        // leave them 0. So maps[9][19][18] == 4, maps[9][20][18] == 0 and maps[9][22][18] == 4.
        int[] row244 = new int[26]; row244[14] = 1; row244[15] = 1; row244[18] = 4; row244[19] = 4; row244[22] = 2; row244[23] = 2; row244[24] = 2; row244[25] = 2; level9[12] = row244;
        int[] row245 = new int[26]; row245[6] = 3; row245[7] = 3; row245[14] = 1; row245[15] = 1; row245[18] = 4; row245[19] = 4; level9[13] = row245;
        // Column 4 is left 0 between the 3s at columns 0–3 and 5–7, another single-column gap. Row
        // 15 repeats this row and adds 3 at columns 22–25.
        int[] row246 = new int[26]; row246[0] = 3; row246[1] = 3; row246[2] = 3; row246[3] = 3; row246[5] = 3; row246[6] = 3; row246[7] = 3; row246[10] = 2; row246[11] = 2; row246[12] = 1; row246[13] = 1; row246[14] = 1; row246[15] = 1; row246[16] = 1; row246[17] = 1; row246[18] = 4; row246[19] = 4; level9[14] = row246;
        int[] row247 = new int[26]; row247[0] = 3; row247[1] = 3; row247[2] = 3; row247[3] = 3; row247[5] = 3; row247[6] = 3; row247[7] = 3; row247[10] = 2; row247[11] = 2; row247[12] = 1; row247[13] = 1; row247[14] = 1; row247[15] = 1; row247[16] = 1; row247[17] = 1; row247[18] = 4; row247[19] = 4; row247[22] = 3; row247[23] = 3; row247[24] = 3; row247[25] = 3; level9[15] = row247;
        int[] row248 = new int[26]; row248[0] = 3; row248[1] = 3; row248[5] = 3; row248[10] = 3; row248[11] = 3; row248[12] = 1; row248[13] = 1; row248[14] = 1; row248[15] = 1; row248[16] = 1; row248[17] = 1; row248[18] = 4; row248[19] = 4; row248[22] = 3; row248[23] = 3; level9[16] = row248;
        int[] row249 = new int[26]; row249[5] = 3; row249[10] = 3; row249[11] = 3; row249[12] = 1; row249[13] = 1; row249[14] = 1; row249[15] = 1; row249[16] = 1; row249[17] = 1; row249[18] = 4; row249[19] = 4; row249[22] = 3; row249[23] = 3; level9[17] = row249;
        int[] row250 = new int[26]; row250[10] = 3; row250[11] = 3; row250[14] = 1; row250[15] = 1; row250[18] = 4; row250[19] = 4; row250[22] = 1; row250[23] = 1; level9[18] = row250;
        int[] row251 = new int[26]; row251[2] = 2; row251[3] = 2; row251[10] = 3; row251[11] = 3; row251[14] = 1; row251[15] = 1; row251[18] = 4; row251[19] = 4; row251[22] = 1; row251[23] = 1; level9[19] = row251;
        // Rows 20 to 23 end with 1 across columns 20 to 25.
        int[] row252 = new int[26]; row252[2] = 3; row252[3] = 3; row252[10] = 3; row252[11] = 3; row252[12] = 3; row252[13] = 3; row252[14] = 3; row252[15] = 3; row252[20] = 1; row252[21] = 1; row252[22] = 1; row252[23] = 1; row252[24] = 1; row252[25] = 1; level9[20] = row252;
        int[] row253 = new int[26]; row253[2] = 3; row253[3] = 3; row253[6] = 2; row253[7] = 2; row253[20] = 1; row253[21] = 1; row253[22] = 1; row253[23] = 1; row253[24] = 1; row253[25] = 1; level9[21] = row253;
        int[] row254 = new int[26]; row254[2] = 3; row254[3] = 3; row254[6] = 3; row254[7] = 3; row254[18] = 4; row254[19] = 4; row254[20] = 1; row254[21] = 1; row254[22] = 1; row254[23] = 1; row254[24] = 1; row254[25] = 1; level9[22] = row254;
        int[] row255 = new int[26]; row255[2] = 3; row255[3] = 3; row255[6] = 3; row255[7] = 3; row255[11] = 3; row255[12] = 3; row255[13] = 3; row255[14] = 3; row255[18] = 4; row255[19] = 4; row255[20] = 1; row255[21] = 1; row255[22] = 1; row255[23] = 1; row255[24] = 1; row255[25] = 1; level9[23] = row255;
        int[] row256 = new int[26]; row256[11] = 3; row256[14] = 3; row256[18] = 4; row256[19] = 4; row256[22] = 1; row256[23] = 1; level9[24] = row256;
        int[] row257 = new int[26]; row257[11] = 3; row257[14] = 3; row257[18] = 4; row257[19] = 4; row257[22] = 1; row257[23] = 1; level9[25] = row257;
        // This fills the last grid slot. From here on, all ten entries of result refer to distinct
        // grid arrays, and the field assignment follows.
        result[9] = level9;
        // The static field is assigned once, and only after all ten grids are built. The JVM runs
        // this block under class initialisation, so any thread that reads maps sees the complete
        // set. Every reader gets these same arrays, and nothing here copies them.
        maps = result;
    }
}
