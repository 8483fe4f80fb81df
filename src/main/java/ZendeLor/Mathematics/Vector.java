/*
 * Three-component vector arithmetic on double arrays, using the inherited sqrt. Add, aVector, Unit
 * and Cross each fill a new array rather than writing into an argument. Only indexes 0 to 2 are
 * read, so shorter arrays throw.
 */
package ZendeLor.Mathematics;

public class Vector extends Sexagesimal{

    public static double Mod(double[] V){
        return sqrt(V[0]* V[0] + V[1]* V[1] + V[2]* V[2]);
    }

    public static double[] Add(double[] V, double[] W){
        double W1[] = new double[3];
        W1[0]= V[0]+W[0];
        W1[1]= V[1]+W[1];
        W1[2]= V[2]+W[2];
        return W1;
    }

    public static double[] aVector(double k, double[] V){
        double W[] = new double[3];
        W[0]=V[0]*k;
        W[1]=V[1]*k;
        W[2]=V[2]*k;
        return W;
    }

    public static double[] Unit(double[] V){
        // A zero vector makes 1/Mod infinite, and every component becomes NaN.
        return aVector(1.0/Mod(V),V);
    }

    public static double Dot(double[] V, double[] W){
        return V[0]*W[0]+V[1]*W[1]+V[2]*W[2];
    }

    public static double[] Cross(double[] V, double[] W){
        double W1[] = new double[3];
        W1[0]=V[1]*W[2]-V[2]*W[1];
        W1[1]=V[2]*W[0]-V[0]*W[2];
        W1[2]=V[0]*W[1]-V[1]*W[0];
        return W1;
    }
}
