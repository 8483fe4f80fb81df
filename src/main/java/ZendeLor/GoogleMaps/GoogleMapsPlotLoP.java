/*
 * Plots a Marcq St Hilaire line of position. From the assumed position it steps the intercept
 * along the azimuth to the intercept point and draws that run in grey. It then draws the position
 * line across that point and marks both points. The static DRLatitude and DRLongitude do the
 * stepping with a flat approximation in degrees, using this class's own degree-based SIN and COS.
 * ASIN, ACOS and ang_0_360 sit beside them as plain helpers.
 */
package ZendeLor.GoogleMaps;

import ZendeLor.outformat;

import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

public class GoogleMapsPlotLoP extends GoogleMapsPlot {
    private GoogleMap googleMap;

    public GoogleMapsPlotLoP(GoogleMap googleMap) {
        super(googleMap);
        this.googleMap = googleMap;
    }

    public void plotMarcqStHilaireLoP(double latitudeAproximado,
                                      double longitudeAproximado,
                                      double alfa, // intercept in degrees
                                      double azimuth,
                                      String star,
                                      int color){

        // The intercept arrives in degrees, but the DR steps take minutes of arc (miles), so 0.05°
        // becomes 3.0'.
        alfa = alfa * 60.0;
        // The sign of the intercept carries through COS and SIN, so a negative intercept steps
        // away from the azimuth instead of toward it.
        double latitudeLPpoint = DRLatitude(latitudeAproximado, 1.0, azimuth , alfa);
        double longitudeLPpoint = DRLongitude(latitudeAproximado, longitudeAproximado,
                1.0, azimuth, alfa);
        googleMap.addPolyline(new PolylineOptions()
                .add(new LatLng(latitudeAproximado,longitudeAproximado),
                        new LatLng(latitudeLPpoint, longitudeLPpoint))
                .width(5).color(Color.GRAY).geodesic(true));

        // line of position, perpendicular to the azimuth
        double latitude_1 = DRLatitude(latitudeLPpoint, 1.0, azimuth -90, 10.0);
        double longitude_1 = DRLongitude(latitudeLPpoint, longitudeLPpoint, 1.0,
                azimuth -90, 10.0);
        double latitude_2 = DRLatitude(latitudeLPpoint, 1.0, azimuth +90, 10.0);
        double longitude_2 = DRLongitude(latitudeLPpoint, longitudeLPpoint, 1.0,
                azimuth +90, 10.0);

        // Each end lies 10 miles from the intercept point, giving a 20-mile line. Unlike the
        // azimuth segment, it is not set geodesic and keeps the default width.
        PolylineOptions lineOfPositionOptions = new PolylineOptions()
                .add(new LatLng(latitude_1, longitude_1))
                .add(new LatLng(latitude_2, longitude_2))
                .color(color);
        googleMap.addPolyline(lineOfPositionOptions);

        AddMarker(latitudeAproximado, longitudeAproximado,
                        BitmapDescriptorFactory.HUE_AZURE,
                        "AP", outformat.D2Bstr(latitudeAproximado)+ "  " +
                        outformat.D2Lstr(longitudeAproximado));

        // The snippet shows the intercept in minutes, because alfa was scaled above, and the
        // azimuth to one decimal.
        AddMarker(latitudeLPpoint, longitudeLPpoint,
                BitmapDescriptorFactory.HUE_YELLOW,
                star, "p = " +
                        String.format("%.2f",alfa) + "'" + "  Z = " +
                        String.format("%.1f",azimuth) + " º" );
    }


    public static double DRLatitude(double latInicial, double sense_L, double cou,
                                    double dist_millas )
    {
        // One degree of latitude per 60 miles: 60 miles with cou 0 adds exactly 1°.
        return latInicial + sense_L * (dist_millas/60.0) * COS(cou);
    }

    public static double DRLongitude(double latInicial, double lonInicial, double sense_L,
                              double cou, double dist_millas)
    {
        // The departure is divided by the cosine of the starting latitude: at latitude 60, 60
        // miles with cou 90 adds 2° of longitude. Near ±90 the divisor tends to zero and the step
        // grows without bound.
        return lonInicial + sense_L * (dist_millas/60.0) * SIN(cou) / COS(latInicial);
    }

    public static double SIN(double angulo_Grados)
    {
        return Math.sin(angulo_Grados*Math.PI/180.0);
    }

    public static double COS(double angulo_Grados)
    {
        return Math.cos(angulo_Grados*Math.PI/180.0);
    }

    public static double ASIN(double valor)
    {
        return Math.asin(valor)*(180.0/Math.PI);
    }

    public static double ACOS(double valor)
    {
        return Math.acos(valor)*(180.0/Math.PI);
    }

    /**
     * Adds or subtracts whole turns until the angle lies in [0, 360]. Exactly 360 is kept as 360,
     * and −30 becomes 330.
     */
    public static double ang_0_360(double angulo)
    {
        if(angulo < 0){
            while (angulo < 0.0) angulo += 360;
        }
        else if(angulo > 360){
            while(angulo > 360) angulo -= 360;
        }
        return  angulo;
    }

}
