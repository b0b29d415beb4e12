/*
 * Converts an RD grid point to latitude and longitude with a fixed polynomial in the point's
 * offset from a reference origin, returning both in microdegrees; main prints the result for one
 * sample point.
 */
package fenterix.android.common.utils;

/**
 * Converts Dutch RD (Rijksdriehoek) coordinates to latitude/longitude in microdegrees.
 */
public class RDUtils {

public static long[] rdToLatLon(int X, int Y) {
        long[] longLat = new long[2];

        // Offsets from (155000, 463000) are scaled by 1e-5, so for the sample (136013, 455723)
        // they are dX = -0.18987 and dY = -0.07277.
        double dX = ((X - 155000)*0.00001);
        double dY = ((Y - 463000)*0.00001);
        double dY2 = dY*dY;
        double dX2 = dX*dX;

        // the coefficients are in seconds of arc
        double phi = 3235.65389*dY + -32.58297*dX2 + -0.2475*dY2
             + -0.84978*dX2*dY + -0.0655*dY*dY2 + -0.01709*dX2*dY2 + -0.00738*dX + 0.0053*dX2*dX2
             + -0.00039*dX2*dY*dY*dY + 0.00033*dX2*dX2*dY + -0.00012*dX*dY;

        double lam = dX*(0.00026*dX2*dX2) + (dY*0.01199 + (5260.52916*dX + 105.94684*dX*dY
          + 2.45656*dX*dY2 + -0.81885*dX*dX2 + 0.05594*dX*dY2*dY + -0.05607*dX*dX2*dY)
          + -0.00256*dX*dX2*dY2 + 0.00128*dX*dY2*dY2 + dY2*0.00022 + -0.00022*dX2);
        
        phi = 52.15517 + phi/3600.0;
        lam = 5.387206 + lam/3600.0;
        // Index 0 holds latitude and index 1 longitude despite the array's name; the cast
        // truncates toward zero.
        longLat[0] = (long) (1e6 * phi);
        longLat[1] = (long) (1e6 * lam);


        return longLat;
}

public static void main(String[] args) {
        long[] results = rdToLatLon(136013, 455723);

        System.out.println("lat=" + results[0]);
        System.out.println("lon=" + results[1]);
        
}
}
