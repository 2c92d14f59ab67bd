// Stand-in for the promoted-apps library: shared lists of app links and icons.
package com.ads.made;

import java.util.ArrayList;

public class AdData {
	public static ArrayList links = new ArrayList();
	public static ArrayList icons = new ArrayList();
	public static int selectedIndex;
	public static String selectedLink;
}
