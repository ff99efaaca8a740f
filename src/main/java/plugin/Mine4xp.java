/*
 * Awards vanilla experience for breaking listed block types. Each block type id maps to a point
 * value, and points build up per player name. Every full 100 points turns into one experience
 * point, and the remainder carries over. onEnable fills the table and registers the listener, and
 * the break handler then reads and updates the shared per-player map.
 */
package plugin;

import java.util.HashMap;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;

//Implements Listener
public class Mine4xp extends JavaPlugin implements Listener {
    /**
     * Working fields reused by every event; points is reloaded from the map each time, so nothing
     * carries over through them.
     */
    int xp;
    int points;

    //создание коллекций
    HashMap<String, Integer> progressByPlayer = new HashMap<String, Integer>();
    /**
     * Keyed by numeric block type id; ids not listed earn nothing.
     */
    HashMap<Integer, Integer> rules = new HashMap<Integer, Integer>();
    //<IdBlock, Experience>

    //добавление записей в словарь
    @Override
    public void onEnable() {
        rules.put(1, 10);
        rules.put(2, 10);
        rules.put(3, 10);
        rules.put(4, 10);
        rules.put(12, 10);
        rules.put(13, 10);
        rules.put(14, 500);     //Gold Ore
        rules.put(15, 400);     //Iron Ore
        rules.put(16, 100);     //Coal Ore
        rules.put(17, 30);      //Wood
        rules.put(21, 300);     //Lapis Lazuli Ore
        rules.put(24, 10);      //Sandstone
        rules.put(49, 700);     //Obsidian
        rules.put(56, 600);     //Diamond Ore
        rules.put(73, 200);     //Redstone Ore
        rules.put(82, 20);      //Clay Block
        rules.put(86, 50);      //Pumpkin Block
        rules.put(87, 5);       //Netherrack
        rules.put(88, 10);      //Soul Sand
        rules.put(89, 20);      //Glowstone Block
        rules.put(112, 10);     //Nether Brick

        // Without this registration the break handler is never called.
        getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void BlockBreakListener(BlockBreakEvent event) {

        Block b = event.getBlock();
        Player p = event.getPlayer();

        int i = b.getTypeId();

        if (rules.containsKey(i)) {
            if (progressByPlayer.containsKey(p.getName())) points = progressByPlayer.get(p.getName());
            else{
                progressByPlayer.put(p.getName(), 0);
                points = 0;
            }

            points += rules.get(i);
            // Example: 90 stored plus 600 for id 56 gives 690, so 6 experience is given and 90 is
            // kept.
            xp = points / 100;


            if (xp >= 1) {
                p.giveExp(xp);
                points = points - (xp*100);
            }
            // The stored remainder is always below 100 after this step.
            progressByPlayer.put(p.getName(), points);
        }
    }
}
