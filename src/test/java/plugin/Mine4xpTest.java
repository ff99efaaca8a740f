/*
 * Starts the plugin named in plugin.yml through the stub Server, fires BlockBreakEvents for
 * several Player objects and checks the experience each one receives.
 */
package plugin;

import static org.junit.Assert.assertEquals;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.Test;

public class Mine4xpTest {
    Player one = new Player("one"), two = new Player("two"), rejoined = new Player("one");

    /**
     * Each event gets a lambda as its Block, whose getTypeId returns typeId.
     */
    void mine(Server server, Player player, int typeId, int count) throws Exception {
        for (int i = 0; i < count; i++) server.callEvent(new BlockBreakEvent(() -> typeId, player));
    }

    @Test
    public void brokenBlocksBecomeExperiencePerPlayer() throws Exception {
        Server server = new Server();
        mine(server, one, 17, 4);
        mine(server, one, 7, 1);
        assertEquals(1, one.exp);
        mine(server, one, 17, 3);
        assertEquals(2, one.exp);
        mine(server, two, 17, 3);
        assertEquals(0, two.exp);
        // rejoined is a new object named "one" that starts at exp 0, yet it is expected to gain 1
        // from three breaks where two gained 0, so progress is expected to follow the player name.
        mine(server, rejoined, 17, 3);
        assertEquals(1, rejoined.exp);
    }
}
