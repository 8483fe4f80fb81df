/*
 * Builds a GPX 1.1 document as text by appending XML fragments to one shared string, gpxS, which
 * GetTrackGPX returns. OpenGPX writes the header and CloseGPX the closing tag, so they come first
 * and last. Route points go between StartRouteGPX and EndRouteGPX, track points between
 * StartTrackGPX and EndTrackGPX. gpxLine, gpxRhumbLine and gpxRoute chain these calls in that
 * order. Nothing resets gpxS, so a second OpenGPX on the same object appends a second document
 * after the first.
 */
package ZendeLor.GPX;

import ZendeLor.Mathematics.Sexagesimal;
import ZendeLor.outformat;

import java.util.List;
import java.util.Locale;

public class GPX extends Sexagesimal {
//GPX section
String fileName;

/**
 * Starts empty and only grows; every writer method appends to it.
 */
String gpxS = "";

	//Escapes text placed in XML element content
	private static String xmlEscape(String text)
	{
		if(text==null)return null;
		// "&" is replaced first so the ampersands inside "&lt;" and "&gt;" are not escaped again.
		// A null name returns null, which the callers' concatenation writes as the text "null".
		return text.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;");
	}

	public void OpenGPX(String fileName)
	{
		// The name is only stored here; nothing in this class writes a file.
		this.fileName = fileName;

		gpxS+= "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n";
		gpxS+= "<gpx version=\"1.1\" creator=\"Navigational Algorithms\"";
		gpxS+= " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"";
		gpxS+= " xmlns=\"http://www.topografix.com/GPX/1/1\"";
		gpxS+= " xsi:schemaLocation=\"http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd\"";
		gpxS+= " xmlns:opencpn=\"http://gpx-extensions.example/\">\n";
	}
	
	public void CloseGPX()
	{
		gpxS+= " </gpx>\n";
	}
	
	public void WayPointGPX(double lat,double lon,String name)
	{
		// Locale.US keeps a dot as the decimal separator, so with "%.9f" a latitude of 43.5 is
		// written as "43.500000000".
		gpxS += "    <wpt lat=" + "\"" + String.format(Locale.US, "%.9f", lat) +  "\"" + " lon=" + "\"" + String.format(Locale.US, "%.9f", lon) +  "\"" + ">\n";
		gpxS+= "        <name>"+xmlEscape(name)+"</name>\n";
		gpxS+= "        <sym>circle</sym>\n";
		gpxS+= "        <type>WPT</type>\n";
		gpxS+= "        <extensions>\n";
		gpxS+= "            <opencpn:viz>1</opencpn:viz>\n";
		gpxS+= "            <opencpn:viz_name>1</opencpn:viz_name>\n";
		gpxS+= "        </extensions>\n";
		gpxS+= "    </wpt>\n";
	}
	
	public void LabelGPX(double lat,double lon,String name)
	{
		gpxS += "    <wpt lat=" + "\"" + String.format(Locale.US, "%.9f", lat) +  "\"" + " lon=" + "\"" + String.format(Locale.US, "%.9f", lon) +  "\"" + ">\n";
		gpxS+= "        <name>"+xmlEscape(name)+"</name>\n";
		gpxS+= "        <sym>empty</sym>\n";
		gpxS+= "        <type>WPT</type>\n";
		gpxS+= "    </wpt>\n";
	}
	
	public void StartRouteGPX(String name)
	{
		gpxS+= "   <rte>\n";
		gpxS+= "        <name>"+xmlEscape(name)+"</name>\n";
		gpxS+= "        <extensions>\n";
		gpxS+= "            <opencpn:start></opencpn:start>\n";
		gpxS+= "            <opencpn:end></opencpn:end>\n";
		gpxS+= "            <opencpn:viz>1</opencpn:viz>\n";
		gpxS+= "        </extensions>\n";
	}
	
	public void RouteGPX(double lat,double lon,String name)
	{
		gpxS+= "        <rtept lat=" + "\"" + String.format(Locale.US, "%.9f", lat) +  "\"" + " lon=" + "\"" + String.format(Locale.US, "%.9f", lon) +  "\"" + ">\n";

		gpxS+= "        <name>"+xmlEscape(name)+"</name>\n";
		gpxS+= "            <sym>empty</sym>\n";
		gpxS+= "            <type>WPT</type>\n";
		gpxS+= "            <extensions>\n";
		gpxS+= "                <opencpn:viz>1</opencpn:viz>\n";
		gpxS+= "                <opencpn:viz_name>1</opencpn:viz_name>\n";
		gpxS+= "            </extensions>\n";
		gpxS+= "        </rtept>\n";
	}
	
	public void EndRouteGPX()
	{
		gpxS+= "    </rte>\n";
	}
	
	public void gpxLine(double Lat1, double Lon1,double Lat2, double Lon2,String name)
	{
		StartRouteGPX(name);
			// The start point gets an empty name and the end point carries the route name.
			RouteGPX(	Lat1, Lon1,"");
			RouteGPX(	Lat2, Lon2, name);
		EndRouteGPX();
	}
	
	public void gpxRhumbLine(double Lat1, double Lon1,double Lat2, double Lon2,String name)
	{
		// Example: name "A" gives the file name "A RL.gpx" and the route name "A RL.gpxA - P1P2".
		String RLgpx = name+" RL.gpx";
		OpenGPX(RLgpx);
			gpxLine(Lat1,Lon1,Lat2,Lon2,RLgpx+name+" - P1P2");
			WayPointGPX(Lat1,Lon1,"P1");
			WayPointGPX(Lat2,Lon2,"P2");
		CloseGPX();
	}
	
	public void gpxRoute(String name,List<WayPoint> waypoints)
	{
			OpenGPX(name);
			StartRouteGPX(name);
			
			for(WayPoint wp:waypoints)
			{
				// Points are written unnamed, in list order, with B as latitude and L as
				// longitude. An empty list gives a route with no points.
				RouteGPX(wp.B, wp.L,"");
			}
			
			EndRouteGPX();
			CloseGPX(); 
	}

	public void StartTrackGPX(String name)
	{
		gpxS+= "   <trk>\n";
		gpxS+= "        <name>"+xmlEscape(name)+"</name>\n";
		gpxS+= "        <trkseg>\n";
	}
	
	public void TrackGPX(String date,double time,double lat,double lon, double elevation,String name)
	{
		// Coordinates and elevation use Java's default double-to-string conversion, so 43.5 is
		// written as "43.5" and very small values in exponent form such as "1.0E-5".
		gpxS+= "        <trkpt lat=\"" + lat + "\" lon=\"" + lon + "\">\n";
		gpxS+= "          <ele>"+elevation+"</ele>\n";
		// The time is written as the date, "T", H2HMSstr(time) and then "Z" for UTC. Example: 13.5
		// gives "T13:30:00Z".
		gpxS+= "          <time>"+date+"T"+outformat.H2HMSstr(time)+"Z</time>\n";
		gpxS+= "        </trkpt>\n";
	}
	
	public void EndTrackGPX()
	{
		gpxS+= "    </trkseg>\n";
		gpxS+= "  </trk>\n";

	}
	
	public String GetTrackGPX()
	{
		// Returns everything appended so far, whether or not CloseGPX has been called.
		return gpxS;
	}
}
