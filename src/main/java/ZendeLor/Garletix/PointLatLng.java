/*
 * A mutable latitude and longitude pair; the constructor takes latitude first.
 */
package ZendeLor.Garletix;

 public class PointLatLng {
public double Lng;
public double Lat;
 
public PointLatLng(double Lat, double Lng) {
 this.Lat = Lat;
 this.Lng = Lng;
}

}
