/* Stand-in (stubs/) for Mojang's authlib Property: a named value, such as a skin's Base64 textures. */
package com.mojang.authlib.properties;

public class Property {
    private final String name;
    private final String value;

    public Property(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
