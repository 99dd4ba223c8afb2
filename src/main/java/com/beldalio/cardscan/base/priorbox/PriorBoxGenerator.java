/*
 * Builds a fixed table of prior boxes, each row holding x center, y center, width and height as
 * fractions of a 300-unit input. createPriorBoxes lays six boxes over every cell of one square
 * grid. createAllPriorBoxes joins a 19-by-19 grid and a 10-by-10 grid, then clamps every value
 * into 0 to 1.
 */
package com.beldalio.cardscan.base.priorbox;

import androidx.core.math.MathUtils;

public class PriorBoxGenerator {

    public static float[][] createPriorBoxes(
            int featureMaps,
            int shrinkageRate,
            int boxSizeMin,
            int boxSizeMax,
            int aspectRatio1,
            int aspectRatio2,
            int priorBoxesPerLocation
    ) {
        // The row count is cells times priorBoxesPerLocation, but the loop body writes six rows
        // per cell, so the table is filled exactly only when that argument is 6.
        float[][] priorBoxes = new float[featureMaps * featureMaps * priorBoxesPerLocation][4];
        // This is integer division: a shrinkage of 16 gives 18 and 32 gives 9. Centers step by
        // 1/spec, so on the 19 grid the last center is 18.5/18, which is above 1.
        int spec = 300 / shrinkageRate;

        int ind = 0;
        for (int i = 0; i < featureMaps; i++) {
            for (int j = 0; j < featureMaps; j++) {
                float xCenter = (float) (j + 0.5) / spec;
                float yCenter = (float) (i + 0.5) / spec;

                float lastInput = 300.0F;

                // priority box height = width for the first aspect ratio
                float boxSize = boxSizeMin / lastInput;
                // these values are x center, y center, width, height
                priorBoxes[ind][0] = xCenter;
                priorBoxes[ind][1] = yCenter;
                priorBoxes[ind][2] = boxSize;
                priorBoxes[ind][3] = boxSize;
                ind++;

                // This is the geometric mean of the two sizes: sqrt(60*105)/300 is about 0.265 for
                // the first grid, against 0.2 for boxSize.
                float boxSizeLarge = (float) Math.sqrt(boxSizeMin * boxSizeMax) / lastInput;

                // for the second aspect ratio, the box height = width
                priorBoxes[ind][0] = xCenter;
                priorBoxes[ind][1] = yCenter;
                priorBoxes[ind][2] = boxSizeLarge;
                priorBoxes[ind][3] = boxSizeLarge;
                ind++;

                // Aspect ratio
                float sqrtAspectRatio1 = (float) Math.sqrt(aspectRatio1);
                float sqrtAspectRatio2 = (float) Math.sqrt(aspectRatio2);

                // Each ratio gives a wide box and a tall box of equal area. Ratio 2 at size 0.2
                // gives about 0.283 by 0.141, and then the swapped box.
                priorBoxes[ind][0] = xCenter;
                priorBoxes[ind][1] = yCenter;
                priorBoxes[ind][2] = boxSize * sqrtAspectRatio1;
                priorBoxes[ind][3] = boxSize / sqrtAspectRatio1;
                ind++;

                priorBoxes[ind][0] = xCenter;
                priorBoxes[ind][1] = yCenter;
                priorBoxes[ind][2] = boxSize / sqrtAspectRatio1;
                priorBoxes[ind][3] = boxSize * sqrtAspectRatio1;
                ind++;

                priorBoxes[ind][0] = xCenter;
                priorBoxes[ind][1] = yCenter;
                priorBoxes[ind][2] = boxSize * sqrtAspectRatio2;
                priorBoxes[ind][3] = boxSize / sqrtAspectRatio2;
                ind++;

                priorBoxes[ind][0] = xCenter;
                priorBoxes[ind][1] = yCenter;
                priorBoxes[ind][2] = boxSize / sqrtAspectRatio2;
                priorBoxes[ind][3] = boxSize * sqrtAspectRatio2;

                ind++;

            }
        }

        return priorBoxes;
    }

    public static float[][] createAllPriorBoxes() {
        float[][] priorBoxes19 = createPriorBoxes(19, 16, 60, 105, 2, 3, 6);
        float[][] priorBoxes10 = createPriorBoxes(10, 32, 105, 150, 2, 3, 6);

        // The 19 grid fills rows 0 to 2165 (19*19*6), and the 10 grid fills the next 600 rows, for
        // 2766 rows in all.
        float[][] allPriorBoxes = new float[priorBoxes19.length + priorBoxes10.length][4];

        for (int i = 0; i < priorBoxes19.length; i++) {
            for (int j = 0; j < priorBoxes19[0].length; j++) {
                // Clamping pulls centers that lie past 1, such as 18.5/18, back onto the edge.
                allPriorBoxes[i][j] = MathUtils.clamp(priorBoxes19[i][j], 0.0F, 1.0F);
            }
        }

        for (int i = 0; i < priorBoxes10.length; i++) {
            for (int j = 0; j < priorBoxes10[0].length; j++) {
                // Rows from the 10 grid are offset by the length of the 19 grid, so both sets keep
                // their order.
                allPriorBoxes[i + priorBoxes19.length][j] = MathUtils.clamp(priorBoxes10[i][j], 0.0F, 1.0F);
            }
        }

        return allPriorBoxes;
    }
}
