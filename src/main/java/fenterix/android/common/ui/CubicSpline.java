/*
 * Builds a uniform cubic B-spline from a flat array of x, y, z control points, sampling each
 * segment nParts times. initialize pads the input by repeating its first and last point. generate
 * then walks every segment and blends four consecutive points with the basis weights in blend.
 */
package fenterix.android.common.ui;

class CubicSpline extends Spline {
    CubicSpline(double[] points, int nParts) {
        initialize(points, nParts);
    }

    @Override
    double[] generate() {
        // Example: two input points give n = 6 after padding, so with nParts 4 there are 3
        // segments and count = 13 points, 39 doubles.
        int n = controlPoints_.length / 3;
        int count = (n - 3) * nParts_ + 1;

        double[] spline = new double[count * 3];

        int i;
        int splineCount = 0;

        //  first point of the curve
        evaluatePoint(2, 0.0, controlPoints_, spline, splineCount);

        // j covers segments 2 to n - 2, and k starts at 3 because the first point filled slots 0
        // to 2. u starts at 1/nParts, since u = 0 would repeat the previous segment's end.
        for (int j = 2, k = 3; j < n - 1; j++) {
            for (i = 1; i <= nParts_; i++, k += 3) {
                double u = i / (double) nParts_;
                evaluatePoint(j, u, controlPoints_, spline, k);
            }
        }

        return spline;
    }

    //  Evaluates the segment starting at control point index point at parameter u
    //  and writes x, y and z into result at offset j;
    //  The p array holds the X's, Y's and Z's
    private void evaluatePoint(int point, double u, double[] p, double[] result, int j) {
        double x = 0.0;
        double y = 0.0;
        double z = 0.0;

        // b points at control point point - 2, so points point - 2 through point + 1 are blended.
        int b = (point - 2) * 3;


        // j1 runs from -2 to 1, selecting each of the four basis functions; their weights sum to 1
        // for any u.
        for (int i = 0, j1 = -2; i < 4; j1++, i++) {
            double coef = this.blend(j1, u);
            x += p[b++] * coef;
            y += p[b++] * coef;
            z += p[b++] * coef;
        }

        result[j + 0] = x;
        result[j + 1] = y;
        result[j + 2] = z;
    }

    protected double blend(int k, double u) {
        return(k == -2) ? (((-u + 3.0) * u - 3.0) * u + 1.0) / 6.0 :
                (k == -1) ? (((3.0 * u - 6.0) * u) * u + 4.0) / 6.0 :
                        (k == 0) ? (((-3.0 * u + 3.0) * u + 3.0) * u + 1) / 6.0 :
                                ((u * u) * u) / 6.0;
    }

    protected void initialize(double[] points, int nParts) {
        nParts_ = nParts;
        controlPoints_ = new double[points.length + 12];
        System.arraycopy(points, 0, controlPoints_, 6, points.length);
        // The first input point sits at offset 6 and is copied into both slots before it. At u = 0
        // the weights are 1/6, 4/6, 1/6, 0, so the three copies make the curve start exactly on
        // that point.
        controlPoints_[0] = controlPoints_[6];
        controlPoints_[1] = controlPoints_[7];
        controlPoints_[2] = controlPoints_[8];
        controlPoints_[3] = controlPoints_[6];
        controlPoints_[4] = controlPoints_[7];
        controlPoints_[5] = controlPoints_[8];
        // The last input point, at length - 9, is copied into the two trailing slots, so the curve
        // ends on it.
        controlPoints_[controlPoints_.length - 3] = controlPoints_[controlPoints_.length - 9];
        controlPoints_[controlPoints_.length - 2] = controlPoints_[controlPoints_.length - 8];
        controlPoints_[controlPoints_.length - 1] = controlPoints_[controlPoints_.length - 7];
        controlPoints_[controlPoints_.length - 6] = controlPoints_[controlPoints_.length - 9];
        controlPoints_[controlPoints_.length - 5] = controlPoints_[controlPoints_.length - 8];
        controlPoints_[controlPoints_.length - 4] = controlPoints_[controlPoints_.length - 7];
    }
}
