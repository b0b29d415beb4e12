package fenterix.android.common.ui;

/**
 * A curve through 3D control points stored as flat x, y, z triples, drawn with nParts_ points per
 * segment.
 */
abstract class Spline {
    double[] controlPoints_;
    int nParts_;

    /**
     * @return the points of the curve as flat x, y, z triples.
     */
    abstract double[] generate();
}
