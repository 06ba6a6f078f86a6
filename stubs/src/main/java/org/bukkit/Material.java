// Stand-in for the game server's API (stubs/): the materials the plug-in uses.
package org.bukkit;

public enum Material {
    ARROW, COMPASS, DIAMOND_SWORD, ENDER_PEARL, FEATHER, MAP, NAME_TAG, POTION, STAINED_GLASS_PANE;

    /** The material of that exact name, or null where there is none. */
    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) {
                return material;
            }
        }
        return null;
    }
}
