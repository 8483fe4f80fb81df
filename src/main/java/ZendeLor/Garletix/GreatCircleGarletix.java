/*
 * Computes great-circle navigation on a sphere with the degree helpers inherited from Sexagesimal.
 * Distance gives the central angle times 60, and Course gives the initial heading. BxGC gives the
 * arc's latitude at any longitude, and the two waypoint builders sample it. Constants derives a
 * longitude Lm and a latitude BETA, from which Nodes builds the equator crossings and Vertex
 * builds the two extreme points. The two string fields carry text between calls: Course writes log
 * when both points coincide, and Vertex and LatitudeEquationOfTheMidLongitude keep appending to
 * logS.
 */
package ZendeLor.Garletix;

import ZendeLor.Mathematics.Sexagesimal;

import java.util.ArrayList;

public class GreatCircleGarletix extends Sexagesimal {

    /**
     * Set only by Course when the points coincide, and never cleared afterwards.
     */
    public String log="";
    /**
     * Grows with each call to Vertex or LatitudeEquationOfTheMidLongitude, since neither ever
     * resets it.
     */
    String logS="";

    public double Distance(double Lat1, double Lon1, double Lat2, double Lon2) {
        // Normalizing the longitude difference makes a leg across 180 use the short way, so 170 to
        // -170 gives a difference of 20, not -340.
        double Dlon = ang_180(Lon2-Lon1);
        // Rounding can push the cosine just past 1 for coincident points, where ACOS would give NaN.
        double D = ACOS(Math.min(1.0, SIN(Lat1)*SIN(Lat2)+COS(Lat1)*COS(Lat2)*COS(Dlon)));
        return D*60;    // Distancia de la ruta
    }
    public double Course(double Lat1, double Lon1, double Lat2, double Lon2) {
        double C=0.0;
        double L = ang_180(Lon2-Lon1);
        double D = Distance(Lat1, Lon1, Lat2, Lon2) / 60;

        // With zero distance, SIN(D) in the next division is zero, so -31 is returned instead, a
        // value no real course in 0..360 takes.
        if(D==0) {
            log="Error: D = 0\n";
            return -31;
        }

        // Spherical law of cosines solved for the cosine of the initial course, using D in
        // degrees.
        double alfa = ( SIN(Lat2) - COS(D)*SIN(Lat1)) / (COS(Lat1)*SIN(D));

        // Rounding can push alfa slightly past ±1, where ACOS has no value.
        if(alfa>1) {
            alfa=1;
        } else if(alfa<-1) {
            alfa=-1;
        }
        // ACOS only gives 0..180, so a westward leg (negative L) is mirrored to 360 minus it. For
        // example, 60 becomes 300.
        if(L<0) {
            C=360-ACOS(alfa);
        }
        else {
            C=ACOS(alfa);
        }
        return C;
    }

    double Equation(double Longitude, double Lat, double L) {
        return ATAN(TAN(Lat)* SIN(L-Longitude));
    }
    /**
     * Latitude where the great circle through both points crosses longitude Lon, from the standard
     * intermediate-point formula.
     */
    double BxGC(double Lat1, double Lon1, double Lat2, double Lon2, double Lon) {
        return ATAN( (SIN(Lat1)*COS(Lat2)*SIN(Lon-Lon2)-SIN(Lat2)*COS(Lat1)*SIN(Lon-Lon1)) / (COS(Lat1)*COS(Lat2)*SIN(Lon1-Lon2)) );
    }
    public ArrayList<PointLatLng> GreatCircleRouteWayPoints(double Lat1, double Lon1, double Lat2, double Lon2, double Step) {
        ArrayList<PointLatLng> Points = new ArrayList<>();
        double ii=0;
        double L=0, b=0;
        PointLatLng P1 = new PointLatLng(Lat1,Lon1);
        Points.add(P1);
        double dL = ang_180(Lon2-Lon1);
        // If the leg spans no more than one step, only the two endpoints are returned.
        if(fabs(dL)>Step) {
            // s carries the direction of travel. An eastward leg with Step 5 gives s = 5, and a
            // westward one gives s = -5.
            double s = (dL/fabs(dL))*Step;

            for (int i = 1; ; i++) {
                // Offsetting by floor(Lon1/s) makes L run through the multiples of s just past
                // Lon1. With Lon1 = 12 and s = 5, floor gives 2, so i = 1 yields L = 15, then 20,
                // 25 and 30.
                ii=(i+floor(Lon1/s));
                L = ang_180(ii*s);
                b = BxGC(Lat1, Lon1, Lat2, Lon2, L);
                // A multiple at half a step of Lon2 or nearer ends the loop, so the destination has
                // no near-duplicate before it. In the example, 30 lies 2 from 32, inside 5.
                if (fabs(ang_180(Lon2-L))>fabs(s)/2) {
                    PointLatLng P = new PointLatLng(b, L);
                    Points.add(P);
                }
                else {
                    break;
                }
            }
        }

        PointLatLng P2 = new PointLatLng(Lat2,Lon2);
        Points.add(P2);
        return Points;
    }

    public ArrayList<PointLatLng> GreatCircleWayPoints(double Lat1, double Lon1, double Lat2, double Lon2, double step) {
        // Calcular los puntos de la ruta ortodromica
        ArrayList<PointLatLng> Points = new ArrayList<>();
        double k;
        double b, L;
        // A leg along one meridian: both poles are added before the sweep below, which still runs.
        if(fabs(ang_180(Lon2-Lon1))<EPSILON) {
            L=Lon1;
            b=90;
            PointLatLng P = new PointLatLng(b,L);
            Points.add(P);
            L=Lon1;
            b=-90;
            P = new PointLatLng(b,L);
            Points.add(P);
        }
        // For two equator points, the ends of the longitude range are added first.
        if (Lat1==0 && Lat2==0) {
            L=-180;
            b=0;
            PointLatLng P = new PointLatLng(b,L);
            Points.add(P);
            L=180;
            b=0;
            P = new PointLatLng(b,L);
            Points.add(P);
        }
        // Sweeps every longitude from -180 up to 180 inclusive, so step 10 yields 37 points. Step
        // must be positive, or the loop never ends.
        k=-180;
        while(k <= 180)
        {
            L=k;
            b = BxGC(Lat1, Lon1, Lat2, Lon2, L);
            PointLatLng P = new PointLatLng(b,L);
            Points.add(P);
            k+=step;
        }

        return Points;
    }

    public double[] Constants(double Bo, double Lo, double Bf, double Lf) {
        double dB = Bf-Bo;
        double dL = ang_180(Lf-Lo);
        // Lm comes from the half-angle relation of the right spherical triangle at the node, using
        // the sum and difference of the latitudes.
        double Lm = ( (Lo+Lf)/2 ) - (ATAN( (SIN(Bo+Bf)/SIN(dB) ) * TAN(dL/2) ));

        double ALFA = Lo-Lm;
        double BETA=0;
        // When the origin sits at Lm, SIN(ALFA) is zero, so BETA is left at 0.
        if(fabs(ALFA)<0.00000001) {
            ALFA=0;
        } else {
            BETA = ATAN( TAN(Bo)/SIN(ALFA) );
        }

        double C[] = {Lm, BETA};

        return C;
    }

    public PointLatLng[] Nodes(double Bo, double Lo, double Bf, double Lf) {
        double C[];
        C=Constants(Bo, Lo, Bf, Lf);
        double Lm=C[0];
        // The two equator crossings lie 180 apart, at Lm and its antipode.
        double AlfaN = ang_180(Lm);
        double AlfaS = ang_180(Lm+180);
        PointLatLng P1 = new PointLatLng(0.0,AlfaN);
        PointLatLng P2 = new PointLatLng(0.0,AlfaS);
        PointLatLng[] N={P1,P2};
        return N;
    }
    public PointLatLng[] Vertex(double Bo, double Lo, double Bf, double Lf) {
        double C[] = Constants(Bo, Lo, Bf, Lf);
        double Lm=C[0];
        double BETA=C[1];
        // The vertices lie 90 from the node, with latitudes of opposite sign.
        double LV1 = ang_180(Lm+90);
        double LV2 = ang_180(Lm-90);
        double BV = -BETA;
        PointLatLng P1 = new PointLatLng(BETA, LV1);
        PointLatLng P2 = new PointLatLng(BV  , LV2);
        PointLatLng[] N={P1,P2};
        logS += "GC: 1("+Bo+", "+Lo+") ";
        logS += "2("+Bf+", "+Lf+")\n";
        logS += "alpha = "+Lm+"\n";
        logS += "beta  = "+BETA+"\n";
        logS += "V1("+BETA+", "+LV1+")\n";
        logS += "V2("+BV+", "+LV2+")\n";
        return N;
    }
    // returns the longitude where the arc reaches the given latitude
    double Alpha(double BETA, double LOriginal, double Beta) {
        double V = LOriginal+ATAN(SIN(BETA)*TAN(Beta));
        return V;
    }
    double Beta(double BETA, double Alfa) {
        return ACOS(COS(BETA)* SIN(Alfa));
    }
    public double LatitudeEquationOfTheMidLongitude(double Bo, double Lo, double Bf, double Lf) {
        // tan Bm = (tan Bo + tan Bf) / (2 cos(dL/2)), with dL the short way across 180. The
        // cosine of half of it is never negative, so Bm stays within -90 to 90.
        double Bm = ATAN2( TAN(Bo)+TAN(Bf), COS(ang_180(Lf-Lo)/2)*2 );
        logS += "punto medio: (Bm, Lm) = "+Bm+"\t"+MidLongitude(Lo,Lf)+"\n";
        return Bm;
    }

    /**
     * Middle of the leg the short way, so 170 and -170 give 180.
     */
    public double MidLongitude(double Lo, double Lf) {
        return ang_180(Lo+ang_180(Lf-Lo)/2);
    }

}
