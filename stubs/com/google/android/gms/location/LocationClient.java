// Stand-in for Play services' location client: only a field's type.
package com.google.android.gms.location;

public class LocationClient {
}
