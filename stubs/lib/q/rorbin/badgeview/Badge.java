// Stand-in for QBadgeView's Badge interface (not served by any registry): the chainable setters of a badge.
package q.rorbin.badgeview;

public interface Badge {
    Badge setBadgeNumber(int number);

    Badge stroke(int color, float width, boolean isDpValue);
}
