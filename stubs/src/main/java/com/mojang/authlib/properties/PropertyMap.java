/* Stand-in (stubs/) for Mojang's authlib PropertyMap: properties by name. */
package com.mojang.authlib.properties;

import java.util.HashMap;

public class PropertyMap extends HashMap<String, Property> {
}
