/*
 * Plays a Lottie scanning animation on this screen and, when it finishes, opens
 * AntivirusResultActivity with isFirst set to true and then finishes itself. The animation end
 * callback is the only path that leaves the screen; start, cancel and repeat events are ignored.
 */
package antivirus;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;

import com.airbnb.lottie.LottieAnimationView;

import coom.bssu.torr.R;

import odod.dudu.momo.strong.ImmersiveActivity;

public class AntivirusActivity extends ImmersiveActivity {
    LottieAnimationView animationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antivirus);

        animationView = (LottieAnimationView) findViewById(R.id.lottieAnimView);

        // Lottie resolves this string as a path inside the app's assets folder.
        animationView.setAnimation("cleanjson/病毒查杀/shadu.json");
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a completed run navigates; a cancelled animation leaves the user on this
                // screen.
                jump(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animationView.playAnimation();
    }

    public void jump(boolean isFirst) {
        Intent intent = new Intent(this, AntivirusResultActivity.class);
        intent.putExtra("isFirst", isFirst);
        startActivity(intent);
        // Finishing here takes this screen off the back stack, so Back from the result screen does
        // not return to the animation.
        finish();
    }
}
