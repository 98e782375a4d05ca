/*
 * Holds the player's picked target and friend, each as an id with a last-seen time. Ids and times
 * are set separately, so changing an id leaves its time unchanged until the matching touch call.
 */
package app.state;

/**
 * The two actors the player has picked: the target to attack and the friend to follow. Each id is
 * -1 when none is picked, and each keeps the time it was last seen in the room.
 */
public class Viewpoint {
    private long targetId = -1L;
    private long targetSince;
    private long friendId = -1L;
    private long friendSince;

    public long getTargetId() { return targetId; }

    public void setTargetId(long id) { targetId = id; }

    public long getTargetSince() { return targetSince; }

    public void touchTarget(long now) { targetSince = now; }

    public long getFriendId() { return friendId; }

    public void setFriendId(long id) { friendId = id; }

    public long getFriendSince() { return friendSince; }

    public void touchFriend(long now) { friendSince = now; }
}
