/*
 * Runs a small arithmetic drill with three addition rows and three subtraction rows, each showing
 * two random operands and an answer field. Operands and the expected sums and differences live in
 * fields. The two click handlers and the setup methods write those fields, and each row's
 * ResultWatcher reads them to pick a right or wrong icon as the user types. Whenever operands
 * change, the matching expected values have to be recomputed before any answer is typed, because
 * the watchers compare only against these stored results.
 */
package com.jalriria.lib.study.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalriria.lib.study.R;

public class SuanfaFragment extends Fragment {

    /**
     * Expected answers for the three addition rows, read by ResultWatcher cases 0 to 2; each must
     * equal its row's two operands added together.
     */
    int oneSum;
    int twoGroupSum;
    int threeGroupSum;

    /**
     * Right/wrong icons for the addition rows, cached once so the watchers and the change button
     * can reach them without looking them up again.
     */
    ImageView oneTipIcon;
    ImageView twoGroupTipIcon;
    ImageView threeGroupTipIcon;

    /**
     * Addition operands, each 0 to 5 after randomizeNumbers; the zero defaults are overwritten
     * before anything is shown.
     */
    int oneNumber = 0;
    int twoNumber = 0;
    int twoGroupNumber = 0;
    int twoGroupTwoNumber = 0;
    int threeGroupNumber = 0;
    int threeGroupTwoNumber = 0;

    /**
     * Expected answers for the subtraction rows, read by ResultWatcher cases 3 to 5;
     * randomizeSubNumbers keeps each one from 0 to 9.
     */
    int subOneDiff;
    int subTwoGroupDiff;
    int subThreeGroupDiff;

    ImageView subOneTipIcon;
    ImageView subTwoGroupTipIcon;
    ImageView subThreeGroupTipIcon;

    /**
     * Subtraction operands, each 0 to 9, with the first of each pair never smaller than the second
     * once randomizeSubNumbers has run.
     */
    int subOneNumber = 0;
    int subOneTwoNumber = 0;
    int subTwoGroupNumber = 0;
    int subTwoGroupTwoNumber = 0;
    int subThreeGroupNumber = 0;
    int subThreeGroupTwoNumber = 0;

    @SuppressLint("SetTextI18n")
    private void initMainViews(View v) {
        // Both operand sets are drawn first, because the text views below and initSubViews display
        // the fields directly and would otherwise show the zero defaults.
        randomizeNumbers();
        randomizeSubNumbers();

        FrameLayout nativeLayout = v.findViewById(R.id.native_ad_layout);

        oneTipIcon = v.findViewById(R.id.tip_icon);
        twoGroupTipIcon = v.findViewById(R.id.two_group_tip_icon);
        threeGroupTipIcon = v.findViewById(R.id.three_group_tip_icon);

        final TextView oneNumberTv = v.findViewById(R.id.one_number_tv);
        oneNumberTv.setText(oneNumber + "");
        final TextView twoNumberTv = v.findViewById(R.id.two_number_tv);
        twoNumberTv.setText(twoNumber + "");

        // Computed after the operands are drawn so the watcher for row 0 compares against the sum
        // on screen, e.g. 2 and 3 give 5.
        oneSum = oneNumber + twoNumber;
        final EditText oneResultNum = v.findViewById(R.id.one_result_num);
        // The index picks which switch case, expected value and icon this field's watcher uses.
        oneResultNum.addTextChangedListener(new ResultWatcher(0));

        final TextView twoGroupNumberTv = v.findViewById(R.id.two_group_number_tv);
        twoGroupNumberTv.setText(twoGroupNumber + "");
        final TextView twoGroupTwoNumberTv = v.findViewById(R.id.two_group_two_number_tv);
        twoGroupTwoNumberTv.setText(twoGroupTwoNumber + "");
        twoGroupSum = twoGroupNumber + twoGroupTwoNumber;
        final EditText twoGroupResultNum = v.findViewById(R.id.two_group_result_num);
        twoGroupResultNum.addTextChangedListener(new ResultWatcher(1));

        final TextView threeGroupNumberTv = v.findViewById(R.id.three_group_number_tv);
        threeGroupNumberTv.setText(threeGroupNumber + "");
        final TextView threeGroupTwoNumberTv = v.findViewById(R.id.three_group_two_number_tv);
        threeGroupTwoNumberTv.setText(threeGroupTwoNumber + "");
        threeGroupSum = threeGroupNumber + threeGroupTwoNumber;
        final EditText threeGroupResultNum = v.findViewById(R.id.three_group_result_num);
        threeGroupResultNum.addTextChangedListener(new ResultWatcher(2));

        // Called after randomizeSubNumbers has already filled the subtraction fields above.
        initSubViews(v);

        // Draws new addition operands, redraws them and recomputes each sum before the answers are
        // cleared, so later typing is checked against the new numbers.
        v.findViewById(R.id.change_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                // 加法
                randomizeNumbers();
                oneNumberTv.setText(oneNumber + "");
                twoNumberTv.setText(twoNumber + "");
                oneSum = oneNumber + twoNumber;
                twoGroupNumberTv.setText(twoGroupNumber + "");
                twoGroupTwoNumberTv.setText(twoGroupTwoNumber + "");
                twoGroupSum = twoGroupNumber + twoGroupTwoNumber;
                threeGroupNumberTv.setText(threeGroupNumber + "");
                threeGroupTwoNumberTv.setText(threeGroupTwoNumber + "");
                threeGroupSum = threeGroupNumber + threeGroupTwoNumber;
                // Clearing fires the watchers with empty text, and they return without touching
                // the icons, which is why the icons are hidden explicitly below.
                oneResultNum.setText("");
                twoGroupResultNum.setText("");
                threeGroupResultNum.setText("");
                oneTipIcon.setVisibility(View.GONE);
                twoGroupTipIcon.setVisibility(View.GONE);
                threeGroupTipIcon.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each operand is 0 to 5 because Math.random() is below 1, e.g. 0.99 * 6 = 5.94, which
     * truncates to 5. Every sum is therefore 0 to 10.
     */
    private void randomizeNumbers() {
        oneNumber = (int) (Math.random() * 6);
        twoNumber = (int) (Math.random() * 6);
        twoGroupNumber = (int) (Math.random() * 6);
        twoGroupTwoNumber = (int) (Math.random() * 6);
        threeGroupNumber = (int) (Math.random() * 6);
        threeGroupTwoNumber = (int) (Math.random() * 6);
    }

    /**
     * Reads the first view's text as an integer and the single character at index 1 of the second
     * view's text, adds them, and writes the sum back only if it falls within 0 to 10. For
     * example, 3 and a second text whose index-1 character is 4 give 7, while 6 and 5 give 11,
     * which leaves the first view unchanged. Text that is not a number makes parseInt throw
     * NumberFormatException.
     */
    private void addNumberText(TextView firstNum, TextView secondNum) {
        String num1 = firstNum.getText().toString();
        String num2 = secondNum.getText().toString().substring(1, 2);
        String sum = String.valueOf(Integer.parseInt(num1) + Integer.parseInt(num2));
        if (Integer.parseInt(sum) > 10 || Integer.parseInt(sum) < 0) {
            return;
        }
        firstNum.setText(sum);
    }

    @SuppressLint("SetTextI18n")
    private void initSubViews(View v) {
        // Icons are found before the watchers are attached, since a watcher dereferences its icon
        // on the first non-empty answer.
        subOneTipIcon = v.findViewById(R.id.sub_one_tip_icon);
        subTwoGroupTipIcon = v.findViewById(R.id.sub_two_group_tip_icon);
        subThreeGroupTipIcon = v.findViewById(R.id.sub_three_group_tip_icon);

        final TextView subOneNumberTv = v.findViewById(R.id.sub_one_num_tv);
        subOneNumberTv.setText(subOneNumber + "");
        final TextView subOneTwoNumberTv = v.findViewById(R.id.sub_one_two_number_tv);
        subOneTwoNumberTv.setText(subOneTwoNumber + "");
        // The swap in randomizeSubNumbers makes this difference at least 0, e.g. 7 - 3 = 4.
        subOneDiff = subOneNumber - subOneTwoNumber;
        final EditText subOneResultNum = v.findViewById(R.id.sub_one_result_num);
        subOneResultNum.addTextChangedListener(new ResultWatcher(3));

        final TextView subTwoGroupNumberTv = v.findViewById(R.id.sub_two_group_number_tv);
        subTwoGroupNumberTv.setText(subTwoGroupNumber + "");
        final TextView subTwoGroupTwoNumberTv = v.findViewById(R.id.sub_two_group_two_number_tv);
        subTwoGroupTwoNumberTv.setText(subTwoGroupTwoNumber + "");
        subTwoGroupDiff = subTwoGroupNumber - subTwoGroupTwoNumber;
        final EditText subTwoGroupResultNum = v.findViewById(R.id.sub_two_group_result_num);
        subTwoGroupResultNum.addTextChangedListener(new ResultWatcher(4));

        final TextView subThreeGroupNumberTv = v.findViewById(R.id.sub_three_group_number_tv);
        subThreeGroupNumberTv.setText(subThreeGroupNumber + "");
        final TextView subThreeGroupTwoNumberTv = v.findViewById(R.id.sub_three_group_two_number_tv);
        subThreeGroupTwoNumberTv.setText(subThreeGroupTwoNumber + "");
        subThreeGroupDiff = subThreeGroupNumber - subThreeGroupTwoNumber;
        final EditText subThreeGroupResultNum = v.findViewById(R.id.sub_three_group_result_num);
        subThreeGroupResultNum.addTextChangedListener(new ResultWatcher(5));

        // Same sequence as the addition button: new operands, redraw, recompute the differences,
        // clear the answers, then hide the icons, since the empty-text callbacks leave them as
        // they were.
        v.findViewById(R.id.sub_change_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomizeSubNumbers();
                subOneNumberTv.setText(subOneNumber + "");
                subOneTwoNumberTv.setText(subOneTwoNumber + "");
                subOneDiff = subOneNumber - subOneTwoNumber;
                subTwoGroupNumberTv.setText(subTwoGroupNumber + "");
                subTwoGroupTwoNumberTv.setText(subTwoGroupTwoNumber + "");
                subTwoGroupDiff = subTwoGroupNumber - subTwoGroupTwoNumber;
                subThreeGroupNumberTv.setText(subThreeGroupNumber + "");
                subThreeGroupTwoNumberTv.setText(subThreeGroupTwoNumber + "");
                subThreeGroupDiff = subThreeGroupNumber - subThreeGroupTwoNumber;
                subOneResultNum.setText("");
                subTwoGroupResultNum.setText("");
                subThreeGroupResultNum.setText("");
                subOneTipIcon.setVisibility(View.GONE);
                subTwoGroupTipIcon.setVisibility(View.GONE);
                subThreeGroupTipIcon.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Works like addNumberText but subtracts. For example, 7 and a second text whose index-1
     * character is 3 write 4, while a negative result leaves the first view unchanged.
     */
    private void subtractNumberText(TextView firstNum, TextView secondNum) {
        String num1 = firstNum.getText().toString();
        String num2 = secondNum.getText().toString().substring(1, 2);
        String diff = String.valueOf(Integer.parseInt(num1) - Integer.parseInt(num2));
        if (Integer.parseInt(diff) > 10 || Integer.parseInt(diff) < 0) {
            return;
        }
        firstNum.setText(diff);
    }

    /**
     * Each operand is 0 to 9 because Math.random() is below 1, e.g. 0.99 * 10 = 9.9 truncates to
     * 9.
     */
    private void randomizeSubNumbers() {
        subOneNumber = (int) (Math.random() * 10);
        subOneTwoNumber = (int) (Math.random() * 10);
        subTwoGroupNumber = (int) (Math.random() * 10);
        subTwoGroupTwoNumber = (int) (Math.random() * 10);
        subThreeGroupNumber = (int) (Math.random() * 10);
        subThreeGroupTwoNumber = (int) (Math.random() * 10);

        // Swapping puts the larger value first, so 3 and 7 become 7 and 3 and every difference
        // lands between 0 and 9.
        if (subOneNumber < subOneTwoNumber) {
            int temp = subOneNumber;
            subOneNumber = subOneTwoNumber;
            subOneTwoNumber = temp;
        }
        if (subTwoGroupNumber < subTwoGroupTwoNumber) {
            int temp = subTwoGroupNumber;
            subTwoGroupNumber = subTwoGroupTwoNumber;
            subTwoGroupTwoNumber = temp;
        }
        if (subThreeGroupNumber < subThreeGroupTwoNumber) {
            int temp = subThreeGroupNumber;
            subThreeGroupNumber = subThreeGroupTwoNumber;
            subThreeGroupTwoNumber = temp;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it; all fields are filled before the view is handed back.
        View v = inflater.inflate(R.layout.fragment_suanfa, container, false);
        initMainViews(v);
        return v;
    }

    /**
     * One instance is attached to each answer field, and the fixed index passed at construction
     * ties it to one row's expected value and icon.
     */
    private class ResultWatcher implements TextWatcher {

        // 0, 1, 2 - 加法
        // 3, 4, 5 - 减法

        int index = -1;

        ResultWatcher(int index) {
            this.index = index;
        }

        /**
         * Left empty: checking happens once the new text is known, in onTextChanged.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every answer is parsed with Integer.parseInt, so text that is not a valid integer
            // throws NumberFormatException.
            String str = s.toString();
            // Addition rows react to any non-empty answer, and subtraction rows
            // only to non-empty answers of at least 0. Otherwise the handler returns and leaves
            // the icon as it was, so an icon from an earlier answer stays visible.
            boolean isMulti = !str.isEmpty();
            // Computed for every index, so the answer is parsed here even for addition rows; "7"
            // gives true and an empty field gives false before any parsing.
            boolean isSub = !str.isEmpty() && (Integer.parseInt(str) >= 0);
            switch (index) {
                case 0:
                    if (!isMulti) {
                        return;
                    }
                    // Re-parses the typed text and compares it with the stored sum; with oneSum 5,
                    // typing 5 sets the right background and 6 sets the wrong one.
                    if (oneSum != Integer.parseInt(s.toString())) {
                        oneTipIcon.setBackgroundResource(R.mipmap.aszrs_wrong_icon);
                    } else {
                        oneTipIcon.setBackgroundResource(R.mipmap.aszrs_right_bg);
                    }
                    // Set after the background so the icon appears already showing the current
                    // verdict; it stays visible until the change button hides it.
                    oneTipIcon.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    if (!isMulti) {
                        return;
                    }
                    if (twoGroupSum != Integer.parseInt(s.toString())) {
                        twoGroupTipIcon.setBackgroundResource(R.mipmap.aszrs_wrong_icon);
                    } else {
                        twoGroupTipIcon.setBackgroundResource(R.mipmap.aszrs_right_bg);
                    }
                    twoGroupTipIcon.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    if (!isMulti) {
                        return;
                    }
                    if (threeGroupSum != Integer.parseInt(s.toString())) {
                        threeGroupTipIcon.setBackgroundResource(R.mipmap.aszrs_wrong_icon);
                    } else {
                        threeGroupTipIcon.setBackgroundResource(R.mipmap.aszrs_right_bg);
                    }
                    threeGroupTipIcon.setVisibility(View.VISIBLE);
                    break;
                // Subtraction rows compare against differences that are never negative, so the
                // at-least-0 check in isSub skips only inputs that could never match.
                case 3:
                    if (!isSub) {
                        return;
                    }
                    if (subOneDiff != Integer.parseInt(s.toString())) {
                        subOneTipIcon.setBackgroundResource(R.mipmap.aszrs_wrong_icon);
                    } else {
                        subOneTipIcon.setBackgroundResource(R.mipmap.aszrs_right_bg);
                    }
                    subOneTipIcon.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    if (!isSub) {
                        return;
                    }
                    if (subTwoGroupDiff != Integer.parseInt(s.toString())) {
                        subTwoGroupTipIcon.setBackgroundResource(R.mipmap.aszrs_wrong_icon);
                    } else {
                        subTwoGroupTipIcon.setBackgroundResource(R.mipmap.aszrs_right_bg);
                    }
                    subTwoGroupTipIcon.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    if (!isSub) {
                        return;
                    }
                    if (subThreeGroupDiff != Integer.parseInt(s.toString())) {
                        subThreeGroupTipIcon.setBackgroundResource(R.mipmap.aszrs_wrong_icon);
                    } else {
                        subThreeGroupTipIcon.setBackgroundResource(R.mipmap.aszrs_right_bg);
                    }
                    subThreeGroupTipIcon.setVisibility(View.VISIBLE);
                    break;
            }
        }

        /**
         * Left empty; each check is done when the text changes.
         */
        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
