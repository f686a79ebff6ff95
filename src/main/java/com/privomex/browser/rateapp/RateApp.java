/*
 * Schedules and shows prompts asking the user to rate or share the app, keeping each prompt's next
 * due time as epoch-millisecond longs in the inherited TinyDB store. Callers fill in texts and day
 * counts through the nested Builder, take the instance from build(), and then call init(), which
 * runs calculate(). build() itself schedules nothing. calculate() stamps the install time and the
 * first due times on the first run, then shows at most one dialog. A stored due time of 0 turns
 * that prompt off, and each dialog button either leaves the advanced time in place or writes 0.
 */
package com.privomex.browser.rateapp;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.format.DateUtils;

public class RateApp extends TinyDB {

    /**
     * Appended to the share dialog's message through sharePopUrl once init has copied it there.
     */
    private static final String SHARE_POP_BITLY = "http://bit.ly/1M4OPhQ";
    /**
     * Used directly by the static shareFromUser, which never reads the shareUserUrl field.
     */
    private static final String SHARE_USER_BITLY = "http://bit.ly/1Hqo0yn";
    // Keys for values stored in TinyDB
    private static final String NEXT_RATE_POP = "nextRatePop";
    private static final String NEXT_SHARE_POP = "nextSharePop";
    private static final String NEXT_PROMOTION_POP = "nextPromotion";
    /**
     * Besides holding the install time, a zero here marks the first run in calculate.
     */
    private static final String INSTALL_DATE = "installDate";
    private String rateText;
    private String ratePositiveText;
    private String rateNegativeText;
    private String rateDismissText;
    private String shareText;
    private String sharePositiveText;
    private String shareNegativeText;
    private String shareDismissText;
    private String shareContentText;
    private String promotionTitle;
    private String promotionText;
    private String promotionPositiveText;

    private String promotionNegativeText;
    private String promotionDismissText;
    private String promotionPackage;
    private String appTitle;

    /**
     * Read only on the first run, when calculate turns it into the first rate time, so changing it
     * later does not move an already stored schedule.
     */
    private int initialDaysToStart;
    /**
     * Each time a rate or share dialog is shown, its next time is pushed this many days ahead;
     * left at the int default 0, the prompt is due again on the next init.
     */
    private int daysInterval;

    private String promoUrl;
    private String sharePopUrl;
    private String packageName;
    private String shareUserUrl;

    /**
     * Dialogs are built on this context and the store and share intents are started from it.
     */
    private Context context;

    public RateApp(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * Must run after the Builder setters, because calculate reads initialDaysToStart and
     * daysInterval; each later call re-checks the stored times.
     */
    public void init() {
        packageName = context.getPackageName();
        sharePopUrl = SHARE_POP_BITLY;
        shareUserUrl = SHARE_USER_BITLY;
        calculate();
    }

    /**
     * Check timestamps and decide which dialog to show.
     */
    private void calculate() {
        long dateInstalled = getLong(INSTALL_DATE);
        long nextRatePop = getLong(NEXT_RATE_POP);
        long nextSharePop = getLong(NEXT_SHARE_POP);

        // All first-run times derive from one now: with initialDaysToStart 3 at time T, rate falls
        // at T+3 days, share at T+4 days and promotion at T+5 days.
        if (dateInstalled == 0) {
            // only on first run
            // start off
            long now = System.currentTimeMillis();
            putLong(INSTALL_DATE, now);
            // initialDaysToStart is an int, but DAY_IN_MILLIS is long, so the product does not
            // overflow; with 3 days this is now + 259200000 ms.
            nextRatePop = now + (initialDaysToStart * DateUtils.DAY_IN_MILLIS);
            putLong(NEXT_RATE_POP, nextRatePop);
            nextSharePop = nextRatePop + DateUtils.DAY_IN_MILLIS;
            putLong(NEXT_SHARE_POP, nextSharePop);
            long nextPromotion = nextSharePop + DateUtils.DAY_IN_MILLIS;
            putLong(NEXT_PROMOTION_POP, nextPromotion);
        }
        // Rate is checked first, so when both are due only rate shows. The > 0 test keeps a share
        // prompt that was turned off with 0 off, while an active one is pushed to two days from
        // now.
        if (nextRatePop != 0 && System.currentTimeMillis() > nextRatePop) {
            if (nextSharePop > 0) {
                nextSharePop = System.currentTimeMillis() + (2 * DateUtils.DAY_IN_MILLIS);
                putLong(NEXT_SHARE_POP, nextSharePop);
            }
            showRate();
        } else if (nextSharePop != 0 && System.currentTimeMillis() > nextSharePop) {
            if (nextRatePop > 0) {
                nextRatePop = System.currentTimeMillis() + (2 * DateUtils.DAY_IN_MILLIS);
                putLong(NEXT_RATE_POP, nextRatePop);
            }
            showShare();
        }
    }

    private void showRate() {
        // DAY_IN_MILLIS is long, so large intervals do not overflow int; 7 days gives 604800000 ms.
        // The next time is saved before showing, so the schedule advances even if the dialog is
        // closed without a button.
        long delay = System.currentTimeMillis() + (daysInterval * DateUtils.DAY_IN_MILLIS);
        putLong(NEXT_RATE_POP, delay);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(rateText);
        // String concatenation turns an unset appTitle into the text null in the title.
        builder.setTitle("Rate " + appTitle);
        // Leaves the time written just above in place, so the rate prompt returns after
        // daysInterval days.
        builder.setNegativeButton(rateNegativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.setNeutralButton(rateDismissText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Writing 0 makes the != 0 test in calculate fail from now on, so the rate prompt
                // never shows again.
                putLong(NEXT_RATE_POP, 0);
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(ratePositiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The market: scheme needs a store app to handle it; with none installed,
                // startActivity throws, and the rate popup is still turned off below.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    // no store app: there is nothing to open
                }
                // Runs whether or not a store app opened, so rating is marked done either way.
                putLong(NEXT_RATE_POP, 0);
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showShare() {
        long delay = System.currentTimeMillis() + (daysInterval * DateUtils.DAY_IN_MILLIS);
        // As in showRate, the next share time is saved before the dialog shows, so closing it
        // without a button still advances the schedule.
        putLong(NEXT_SHARE_POP, delay);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(shareText);
        builder.setTitle("Share " + appTitle);
        builder.setNegativeButton(shareNegativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Keeps the advanced time, so the share prompt comes back after daysInterval days.
                dialog.dismiss();
            }
        });
        builder.setNeutralButton(shareDismissText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // A zero turns the share prompt off for good, as with the rate dismiss button.
                putLong(NEXT_SHARE_POP, 0);
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(sharePositiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, appTitle);
                // The body is a newline, the content text, a newline and the link, so an unset
                // shareContentText is sent as the word null.
                i.putExtra(Intent.EXTRA_TEXT, "\n" + shareContentText + "\n" + sharePopUrl);
                // The chooser lets the user pick the target app, with choose one as its title.
                context.startActivity(Intent.createChooser(i, "choose one"));
                // Marks sharing done once the chooser is started, whatever the user picks in it.
                putLong(NEXT_SHARE_POP, 0);
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showPromotion() {

    }

    /**
     * Needs no instance, init or stored schedule, so it can be called from anywhere with a
     * context. It builds the same plain-text send intent as the share dialog, but with the user
     * link.
     */
    public static void shareFromUser(Context c, String contentText, String title ){
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, title);
        i.putExtra(Intent.EXTRA_TEXT, "\n" + contentText + "\n" + SHARE_USER_BITLY);
        c.startActivity(Intent.createChooser(i, "choose one"));
    }

    /**
     * Each setter writes straight into the private fields of the single RateApp made in the
     * constructor and returns this for chaining. Strings that are not set stay null and ints stay
     * 0.
     */
    public static class Builder {
        RateApp rateApp;

        public Builder(Context context) {
            // The RateApp and its TinyDB base are created here, before any setter runs.
            rateApp = new RateApp(context);
        }

        public Builder setRateText(String text) {
            rateApp.rateText = text;
            return this;
        }

        public Builder setRatePositiveText(String text) {
            rateApp.ratePositiveText = text;
            return this;
        }

        public Builder setRateNegativeText(String text) {
            rateApp.rateNegativeText = text;
            return this;
        }

        public Builder setRateDismissText(String text) {
            rateApp.rateDismissText = text;
            return this;
        }

        public Builder setShareText(String text) {
            rateApp.shareText = text;
            return this;
        }

        public Builder setSharePositiveText(String text) {
            rateApp.sharePositiveText = text;
            return this;
        }

        public Builder setShareNegativeText(String text) {
            rateApp.shareNegativeText = text;
            return this;
        }

        public Builder setShareDismissText(String text) {
            rateApp.shareDismissText = text;
            return this;
        }

        public Builder setShareContentText(String text) {
            rateApp.shareContentText = text;
            return this;
        }

        public Builder setPromoText(String text) {
            rateApp.promotionText = text;
            return this;
        }

        public Builder setPromoPositiveText(String text) {
            rateApp.promotionPositiveText = text;
            return this;
        }

        public Builder setPromoNegativeText(String text) {
            rateApp.promotionNegativeText = text;
            return this;
        }

        public Builder setPromoDismissText(String text) {
            rateApp.promotionDismissText = text;
            return this;
        }

        public Builder setPromoTitle(String text) {
            rateApp.promotionTitle = text;
            return this;
        }

        public Builder setPromoPackage(String text) {
            rateApp.promotionPackage = text;
            return this;
        }

        public Builder setInitialDaysToStart(int days) {
            rateApp.initialDaysToStart = days;
            return this;
        }

        public Builder setDaysInterval(int days) {
            rateApp.daysInterval = days;
            return this;
        }

        public Builder setAppTitle(String title) {
            rateApp.appTitle = title;
            return this;
        }


        /**
         * Returns the same instance on every call and does not call init, so the caller must do
         * that.
         */
        public RateApp build() {
            return rateApp;
        }
    }
}
