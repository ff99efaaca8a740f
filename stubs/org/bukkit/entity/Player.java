// Stand-in for Bukkit's Player.
package org.bukkit.entity;

public class Player {
    String name;
    public int exp;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Only adds to exp; Bukkit also updates level progress.
     */
    public void giveExp(int amount) {
        exp += amount;
    }
}
