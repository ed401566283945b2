/*
 * Routes a jump string to a screen: web URLs go to whichever app handles ACTION_VIEW, and prefixed
 * strings start one of three in-app activities with the id or keyword as an extra. The prefix is
 * everything before the first colon, so "search:a:b" searches for "a:b".
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.miveza.mh.ui.home.HomeSearchActivity;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.mine.activity.ShareActivity;

/**
 * Opens the in-app target of an ad, banner or promo. adJump is "http(s)://…" (browser),
 * "video:<videoId>" (player), "search:<keyword>" (search results) or "share:<videoId>" (share page).
 */
public class AdJumpHandler {
    private final Context context;

    public AdJumpHandler(Context context) {
        this.context = context;
    }

    public void jump(String adJump) {
        if (adJump == null) {
            return;
        }
        // The http/https test runs before the colon split because a URL also contains a colon.
        if (adJump.startsWith("http://") || adJump.startsWith("https://")) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adJump)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Null input, input with no colon and an unknown prefix all return without starting
        // anything.
        int colon = adJump.indexOf(':');
        if (colon < 0) {
            return;
        }
        String value = adJump.substring(colon + 1);
        switch (adJump.substring(0, colon)) {
            case "video":
                // A non-numeric id makes Integer.parseInt throw NumberFormatException to the
                // caller; only the browser branch catches exceptions.
                context.startActivity(new Intent(context, VideoPlayActivity.class).putExtra("videoId", Integer.parseInt(value)));
                break;
            case "search":
                context.startActivity(new Intent(context, HomeSearchActivity.class).putExtra("txt", value));
                break;
            case "share":
                context.startActivity(new Intent(context, ShareActivity.class).putExtra("videoId", Integer.parseInt(value)));
                break;
            default:
                break;
        }
    }
}
