// Stand-in for Play services' location client.
package com.google.android.gms.location;

public class LocationClient {
}
