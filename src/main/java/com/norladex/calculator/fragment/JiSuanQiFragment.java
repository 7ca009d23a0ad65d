/*
 * Runs a keypad calculator screen. Key taps edit one shared expression, the input field redraws it
 * with operators coloured, and a result line shows "=" followed by the value
 * UnitConverter.evaluate returns. createView binds every view by hand and throws on the first one
 * missing. initData wires the keys to onClick, and initListeners registers for EventBus and sets
 * the volume icon and key sizes from stored settings. onClick plays a key sound when volume is on,
 * then sends digit, dot, operator and percent keys through appendInput, which asks canEvaluate
 * whether the result line may change; clear, equals and delete edit the expression or the result
 * line directly. Volume toggles and keypad style changes arrive as EventBus events and refresh the
 * icon or the key sizes on the main thread.
 */
package com.norladex.calculator.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import lib.ui.text.format.MessageUtil;
import app.network.AppUtils;
import app.session.Callback;
import app.units.SoundPoolManager;
import app.units.UnitConverter;
import app.units.SoundPlayConsumer;
import app.units.CalculatorSoundSource;

import com.norladex.calculator.MApplication;
import com.norladex.calculator.R;
import com.norladex.calculator.base.BaseFragment;
import com.norladex.calculator.bean.ChangeBacEvent;
import com.norladex.calculator.bean.VolumeEvent;
import com.norladex.calculator.databinding.FragmentTikuBinding;
import com.norladex.calculator.weight.LastInputEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Keypad calculator screen. Each key press edits the shared expression, redraws the input field
 * with operators coloured, and refreshes the "=" result line under the rules in appendInput and
 * canEvaluate.
 */
public class JiSuanQiFragment extends BaseFragment<Callback> implements View.OnClickListener {
    /**
     * Set by createView and set to null in onDestroyView. Every method that touches a view reads
     * it, so those methods may only run while this fragment has a view.
     */
    public FragmentTikuBinding binding;
    /**
     * Holds the process-wide SoundPoolManager.instance, which initListeners creates on first use
     * and reuses for every later view.
     */
    public SoundPoolManager soundPoolManager;
    /**
     * Static, so one expression is shared by every instance of this fragment and keeps its text
     * after onDestroyView. It starts as the placeholder "0", which appendInput drops when the
     * first key arrives. Some handlers change this builder in place and others swap in a new
     * builder, so read the field again rather than keeping a reference to it.
     */
    public static SpannableStringBuilder expression = new SpannableStringBuilder("0");

    /**
     * Returns null; nothing in this class calls a presenter.
     */
    @Override
    public Callback createPresenter() {
        return null;
    }

    /**
     * Reads binding, so it must run after createView has built it. The volume image gets its own
     * listener and every keypad view is wired to onClick, which tells the keys apart by view id.
     */
    @Override
    public void initData() {
        // This tap does not go through onClick, so toggling volume plays no key sound.
        binding.ivVolumeSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                // The new state is the inverse of what AppUtils reports now, so each tap flips it:
                // a setting that reads as on is stored as false.
                boolean volumeOpen = !AppUtils.isVolumeOpen(getContext());
                // Stored in the private "app" preferences under "volume_open". apply updates the
                // in-memory preferences at once and writes to disk in the background, so a read of
                // the same file made straight after sees the new value.
                SharedPreferences.Editor editor = context.getSharedPreferences("app", Context.MODE_PRIVATE).edit();
                editor.putBoolean("volume_open", volumeOpen);
                editor.apply();
                // Posted from the main thread, and volumeEvent subscribes with ThreadMode.MAIN, so
                // EventBus runs that handler during post while this fragment is registered. Other
                // subscribers to VolumeEvent learn of the change the same way.
                EventBus.getDefault().post(new VolumeEvent(1));

                // Redraws the icon here as well, so it matches the stored setting even when no
                // subscriber handles the event.
                updateVolumeIcon();
            }
        });
        // Each keypad view shares this fragment as its listener, and the switch in onClick picks
        // the action by view id. A key added to the layout needs both a line here and a case
        // there.
        binding.btnClear.setOnClickListener(this);
        binding.btnPercent.setOnClickListener(this);
        binding.btn00.setOnClickListener(this);
        binding.btnDivide.setOnClickListener(this);
        binding.btnMultiply.setOnClickListener(this);
        binding.btnSubtract.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.btnEquals.setOnClickListener(this);
        binding.btn0.setOnClickListener(this);
        binding.btn1.setOnClickListener(this);
        binding.btn2.setOnClickListener(this);
        binding.btn3.setOnClickListener(this);
        binding.btn4.setOnClickListener(this);
        binding.btn5.setOnClickListener(this);
        binding.btn6.setOnClickListener(this);
        binding.btn7.setOnClickListener(this);
        binding.btn8.setOnClickListener(this);
        binding.btn9.setOnClickListener(this);
        binding.btnDot.setOnClickListener(this);
        binding.btnDelete.setOnClickListener(this);
    }

    /**
     * Also reads binding. EventBus throws if the same object registers twice, so each call must be
     * matched by the unregister in onDestroyView before the next view registers again.
     */
    @Override
    public void initListeners() {
        // Registered with each new view, as onDestroyView unregisters, so that events posted from
        // the volume toggle reach this fragment.
        EventBus.getDefault().register(this);
        Context localContext = getContext();
        // Creates the shared SoundPoolManager only when none exists yet. Later views reuse it, so
        // it keeps the context of the view that created it.
        if (SoundPoolManager.instance == null) {
            SoundPoolManager.instance = new SoundPoolManager(localContext);
        }
        this.soundPoolManager = SoundPoolManager.instance;

        // The inflated layout knows neither the volume setting nor the keypad style, so both are
        // applied here from what AppUtils has stored.
        updateVolumeIcon();
        updateButtonSizes();
    }
    /**
     * Runs on the main thread, where layout params may be changed, each time a ChangeBacEvent is
     * posted. The event's fields are not read; updateButtonSizes reads the style from storage
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void keypadStyleEvent(ChangeBacEvent event) {
        updateButtonSizes();
    }
    /**
     * Each lookup runs only if every earlier one found its view, and id is moved to the view about
     * to be looked up before each findViewById. If a lookup fails, id therefore names that first
     * missing view when the exception is built below. The root view must be a LinearLayout for the
     * cast at the end.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_tiku, container, false);
        // Starts at the first view looked up, so a missing et_input is the one reported.
        int id = R.id.et_input;
        LastInputEditText etInput = view.findViewById(R.id.et_input);
        if (etInput != null) {
            id = R.id.iv_volume_setting;
            ImageView ivVolumeSetting = view.findViewById(R.id.iv_volume_setting);
            if (ivVolumeSetting != null) {
                id = R.id.tv_result;
                TextView tvResult = view.findViewById(R.id.tv_result);
                if (tvResult != null) {
                    id = R.id.btn_0;
                    TextView btn0 = view.findViewById(R.id.btn_0);
                    if (btn0 != null) {
                        id = R.id.btn_00;
                        TextView btn00 = view.findViewById(R.id.btn_00);
                        if (btn00 != null) {
                            id = R.id.btn_1;
                            TextView btn1 = view.findViewById(R.id.btn_1);
                            if (btn1 != null) {
                                id = R.id.btn_2;
                                TextView btn2 = view.findViewById(R.id.btn_2);
                                if (btn2 != null) {
                                    id = R.id.btn_3;
                                    TextView btn3 = view.findViewById(R.id.btn_3);
                                    if (btn3 != null) {
                                        id = R.id.btn_4;
                                        TextView btn4 = view.findViewById(R.id.btn_4);
                                        if (btn4 != null) {
                                            id = R.id.btn_5;
                                            TextView btn5 = view.findViewById(R.id.btn_5);
                                            if (btn5 != null) {
                                                id = R.id.btn_6;
                                                TextView btn6 = view.findViewById(R.id.btn_6);
                                                if (btn6 != null) {
                                                    id = R.id.btn_7;
                                                    TextView btn7 = view.findViewById(R.id.btn_7);
                                                    if (btn7 != null) {
                                                        id = R.id.btn_8;
                                                        TextView btn8 = view.findViewById(R.id.btn_8);
                                                        if (btn8 != null) {
                                                            id = R.id.btn_9;
                                                            TextView btn9 = view.findViewById(R.id.btn_9);
                                                            if (btn9 != null) {
                                                                id = R.id.btn_clear;
                                                                TextView btnClear = view.findViewById(R.id.btn_clear);
                                                                if (btnClear != null) {
                                                                    id = R.id.btn_percent;
                                                                    TextView btnPercent = view.findViewById(R.id.btn_percent);
                                                                    if (btnPercent != null) {
                                                                        id = R.id.btn_multiply;
                                                                        // The multiply, divide, equals, delete, add and
                                                                        // subtract keys are looked up as FrameLayouts, while
                                                                        // the others are TextViews. The binding's
                                                                        // constructor takes these types, so the layout must
                                                                        // use the same kinds of view.
                                                                        FrameLayout btnMultiply = view.findViewById(R.id.btn_multiply);
                                                                        if (btnMultiply != null) {
                                                                            id = R.id.btn_divide;
                                                                            FrameLayout btnDivide = view.findViewById(R.id.btn_divide);
                                                                            if (btnDivide != null) {
                                                                                id = R.id.btn_equals;
                                                                                FrameLayout btnEquals = view.findViewById(R.id.btn_equals);
                                                                                if (btnEquals != null) {
                                                                                    id = R.id.btn_dot;
                                                                                    TextView btnDot = view.findViewById(R.id.btn_dot);
                                                                                    if (btnDot != null) {
                                                                                        id = R.id.btn_delete;
                                                                                        FrameLayout btnDelete = view.findViewById(R.id.btn_delete);
                                                                                        if (btnDelete != null) {
                                                                                            id = R.id.btn_add;
                                                                                            FrameLayout btnAdd = view.findViewById(R.id.btn_add);
                                                                                            if (btnAdd != null) {
                                                                                                id = R.id.btn_subtract;
                                                                                                FrameLayout btnSubtract = view.findViewById(R.id.btn_subtract);
                                                                                                if (btnSubtract != null) {
                                                                                                    // Reached only when all 23 lookups found their view.
                                                                                                    LinearLayout layout = (LinearLayout) view;
                                                                                                    this.binding = new FragmentTikuBinding(layout, etInput, ivVolumeSetting, tvResult, btn0, btn00, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnClear, btnPercent, btnMultiply, btnDivide, btnEquals, btnDot, btnDelete, btnAdd, btnSubtract);
                                                                                                    // binding is set before the root is returned as this
                                                                                                    // fragment's view.
                                                                                                    return layout;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full name, of the form package:id/btn_5 when btn_5 is the
        // missing view, so the message points at the exact layout id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * expression is static and keeps its text here, so the next view starts from the same
     * expression.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initListeners, so no event reaches this fragment after
        // binding is cleared on the next line.
        EventBus.getDefault().unregister(this);
        binding = null;
    }

    /**
     * Redraws the volume icon on the main thread each time a VolumeEvent is posted, including the
     * one from this fragment's own toggle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void volumeEvent(VolumeEvent event) {
        updateVolumeIcon();
    }
    /**
     * Applies one key's text to expression. The checks run in this order: refuse an operator at
     * the start or after another operator, drop the lone "0" placeholder, refuse a second dot in
     * the current number, drop a trailing dot before an operator, and rewrite a leading "." as
     * "0.". It then colours the operators, shows the expression, and updates the result line.
     * Percent arrives as "/100", which counts as an operator here because it contains "/".
     */
    public void appendInput(String appendStr) {
        // The last character before this key. expression is not empty here: clear and delete leave
        // at least "0", and each path through this method appends or returns before anything
        // empties it.
        String lastexpression = expression.toString().substring(expression.length() - 1, expression.length());
        // The operator class matches + - × ÷ % and /. "0" then "+" is refused, so an expression
        // does not start with an operator. "5+" then "×" is refused rather than replacing the "+".
        // "5" then "/100" gives "5/100", but "5+" then "/100" is refused because the percent text
        // begins with "/".
        if (Pattern.compile("[\\+\\-\\×\\÷\\%\\/]").matcher(appendStr).find() && (expression.length() == 1 && expression.toString().equals("0") || Pattern.compile("[\\+\\-\\×\\÷\\%\\/]").matcher(lastexpression).find())) {
            // 表达式为 0 或末尾已是运算符时，忽略新输入的运算符
            return;
        }
        // Drops the "0" placeholder so the first key replaces it: "0" then "7" becomes "7". An
        // operator does not reach this point while expression is "0", because the check above has
        // already returned.
        if (expression.length() == 1 && (expression.toString().equals("0") || expression.toString().equals("00"))) {
            expression = new SpannableStringBuilder("");
        }
        // 当前数字中已有小数点时不再添加
        if (expression.toString().replaceAll(".*[\\+\\-\\×\\÷\\%\\/]", "").contains(".") && appendStr.equals(".")) {
            // The greedy .* removes everything up to and including the last operator, leaving the
            // number being typed. "1.5+2.3" leaves "2.3", so a second dot is refused; "1.5+2"
            // leaves "2", so a dot is allowed.
            return;
        }
        // "3." then "+" becomes "3+", so a number does not end in a bare dot before an operator.
        // Without this step canEvaluate would count the leftover dot and reject the expression.
        if (expression.length() > 0 && (expression.toString().substring(expression.length() - 1, expression.length())).equals(".") && Pattern.compile("[\\+\\-\\×\\÷\\%\\/]").matcher(appendStr).find()) {
            expression.delete(expression.length() - 1, expression.length());
        }

        // "00" on an empty expression adds a single "0", so 00 pressed first gives "0" and not
        // "00". A second 00 press sees that "0", drops it as the placeholder and adds "0" again,
        // so repeated presses stay at "0".
        if (expression.length() == 0 && appendStr.equals("00")) {
            expression.append("0");
        } else {
            // Any other key text is appended as given, so "/100" adds four characters and "00"
            // adds two.
            expression.append(appendStr);
        }
        // "0" then "." is emptied to "", then becomes ".", and is rewritten here as "0.".
        if (expression.length() == 1 && (expression.toString().equals("."))) {
            expression = new SpannableStringBuilder("0.");
        }

        //字符变色
        for (int i = 0; i < expression.toString().length(); i++) {
            // Each pass tests one character, and an operator gets the operator colour over just
            // its own position. SPAN_EXCLUSIVE_EXCLUSIVE stops text typed later at either edge
            // from taking on the colour. The loop covers the whole string on every call, so
            // operators coloured on earlier calls get their span set again.
            Pattern p = Pattern.compile("[\\+\\-\\×\\÷\\%\\/]");
            Matcher m = p.matcher(String.valueOf(expression.toString().charAt(i)));
            if (m.find()) {
                // getResources needs this fragment attached to a context, as do the other resource
                // reads in this class.
                expression.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.operator)), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Shows the builder with its spans, so the operators appear coloured in the input.
        binding.etInput.setText(expression);

        // An evaluable expression puts "=" and UnitConverter.evaluate's result on the result line.
        // When canEvaluate says no and the text has an operator, as "5+" or "1+2.", the result
        // line is left as it was and keeps showing the last value.
        if (canEvaluate(expression.toString())){
            // The text is built with MessageUtil.createSpannable and flattened with toString, so
            // the result line holds plain text without spans.
            binding.tvResult.setText(MessageUtil.createSpannable("=").append(UnitConverter.evaluate(expression.toString())).toString());

            // A lone number such as "53" is still evaluated so the text is ready, but the line
            // stays hidden until an operator appears, as in "53+1".
            if (Pattern.compile("[\\+\\-\\×\\÷\\%\\/]").matcher(expression.toString()).find()) {
                binding.tvResult.setVisibility(View.VISIBLE);
            } else {
                binding.tvResult.setVisibility(View.INVISIBLE);
            }

        }else if (!Pattern.compile("[\\+\\-\\×\\÷\\%\\/]").matcher(expression.toString()).find()){

            binding.tvResult.setText(MessageUtil.createSpannable("=").append(expression.toString()).toString());
        }
    }

    // 数字段数多于运算符个数时，表达式可以计算
    public boolean canEvaluate(String expression) {
        // len1 counts the pieces left after splitting on operators. len2 counts the characters
        // left after every number is removed, which are the operators plus any dot that has no
        // digit after it.
        String[] sResult = {};
        int len1 = 0, len2 = 0;
        // String.split drops trailing empty pieces, so "5+" gives ["5"] and a len1 of 1.
        sResult = expression.split("[\\+\\-\\×\\÷\\%\\/]");
        // Without an operator len2 stays 0, so any non-empty number such as "12" counts as
        // evaluable.
        if (Pattern.compile("[\\+\\-\\×\\÷\\%\\/]").matcher(expression.toString()).find()) {
            // Matches whole numbers like "12" or "3.5" and fractions like ".5". The second branch
            // can also match empty text, which replaceAll replaces with nothing. A dot with no
            // digit after it is never matched, so it stays in the leftover.
            Pattern p = Pattern.compile("(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?)");
            Matcher m = p.matcher(expression.toString());
            // split("") breaks the leftover into single characters, so "5+3×2" leaves "+×" and
            // len2 is 2.
            String[] types = (m.replaceAll("")).split("");
            len2 = types.length;
        }
        len1 = sResult.length;
        // Worked cases: "5+3" gives 2 > 1, true; "5+" gives 1 > 1, false; "5+3/100" splits into
        // three pieces and leaves "+/", 3 > 2, true; "1+2." leaves "+.", 2 > 2, false.
        return len1 > len2;
    }


    /**
     * Reads binding and picks the open or closed drawable from the volume setting AppUtils reports
     * now.
     */
    public final void updateVolumeIcon() {
        if (AppUtils.isVolumeOpen(getContext())) {
            binding.ivVolumeSetting.setImageDrawable(getResources().getDrawable(R.drawable.ic_open_volume));
        } else {
            binding.ivVolumeSetting.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_volume));
        }
    }

    /**
     * Resizes and restyles the keypad for the keypad style stored by AppUtils. Styles 0 to 3 use
     * 75x57, 55x57, 75x54 and 63x57 dp in that order. Any other value leaves the layout as
     * inflated. The casts need each button's parent to be a LinearLayout.
     */
    public final void updateButtonSizes() {
        // The style is read again through AppUtils.getButtonStyle for each comparison. Each width
        // and height in dp is passed through AppUtils.dpToPx before it goes into the params.
        if (AppUtils.getButtonStyle(MApplication.getAppContext()) ==0){
            // All 20 keys are resized the same way. getLayoutParams returns the params object the
            // view holds, the cast needs that view's parent to be a LinearLayout, and
            // setLayoutParams asks for a new layout with the changed size.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)binding.btnClear.getLayoutParams();
            layoutParams.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnClear.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)binding.btnPercent.getLayoutParams();
            layoutParams1.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams1.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnPercent.setLayoutParams(layoutParams1);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams)binding.btnDelete.getLayoutParams();
            layoutParams2.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams2.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnDelete.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams)binding.btnDivide.getLayoutParams();
            layoutParams3.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams3.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnDivide.setLayoutParams(layoutParams3);
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams)binding.btnMultiply.getLayoutParams();
            layoutParams4.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams4.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnMultiply.setLayoutParams(layoutParams4);
            LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams)binding.btnSubtract.getLayoutParams();
            layoutParams5.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams5.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnSubtract.setLayoutParams(layoutParams5);
            LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams)binding.btnAdd.getLayoutParams();
            layoutParams6.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams6.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnAdd.setLayoutParams(layoutParams6);
            LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams)binding.btnEquals.getLayoutParams();
            layoutParams7.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams7.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnEquals.setLayoutParams(layoutParams7);
            LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams)binding.btn1.getLayoutParams();
            layoutParams8.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams8.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn1.setLayoutParams(layoutParams8);
            LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams)binding.btn2.getLayoutParams();
            layoutParams9.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams9.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn2.setLayoutParams(layoutParams9);
            LinearLayout.LayoutParams layoutParams10 = (LinearLayout.LayoutParams)binding.btn3.getLayoutParams();
            layoutParams10.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams10.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn3.setLayoutParams(layoutParams10);
            LinearLayout.LayoutParams layoutParams11 = (LinearLayout.LayoutParams)binding.btn4.getLayoutParams();
            layoutParams11.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams11.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn4.setLayoutParams(layoutParams11);
            LinearLayout.LayoutParams layoutParams12 = (LinearLayout.LayoutParams)binding.btn5.getLayoutParams();
            layoutParams12.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams12.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn5.setLayoutParams(layoutParams12);
            LinearLayout.LayoutParams layoutParams13 = (LinearLayout.LayoutParams)binding.btn6.getLayoutParams();
            layoutParams13.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams13.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn6.setLayoutParams(layoutParams13);
            LinearLayout.LayoutParams layoutParams14 = (LinearLayout.LayoutParams)binding.btn7.getLayoutParams();
            layoutParams14.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams14.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn7.setLayoutParams(layoutParams14);
            LinearLayout.LayoutParams layoutParams15 = (LinearLayout.LayoutParams)binding.btn8.getLayoutParams();
            layoutParams15.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams15.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn8.setLayoutParams(layoutParams15);
            LinearLayout.LayoutParams layoutParams16 = (LinearLayout.LayoutParams)binding.btn9.getLayoutParams();
            layoutParams16.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams16.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn9.setLayoutParams(layoutParams16);
            LinearLayout.LayoutParams layoutParams17 = (LinearLayout.LayoutParams)binding.btn0.getLayoutParams();
            layoutParams17.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams17.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn0.setLayoutParams(layoutParams17);
            LinearLayout.LayoutParams layoutParams18 = (LinearLayout.LayoutParams)binding.btnDot.getLayoutParams();
            layoutParams18.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams18.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnDot.setLayoutParams(layoutParams18);
            LinearLayout.LayoutParams layoutParams19 = (LinearLayout.LayoutParams)binding.btn00.getLayoutParams();
            layoutParams19.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams19.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn00.setLayoutParams(layoutParams19);

            // Spacing for style 0: the clear, percent, digit and 00 keys get 6 through
            // MessageUtil.setMarginDp and the dot key gets 11. The operator frames get 11 through
            // setPaddingDp instead of a margin. Styles 1 and 2 use the same values; style 3 uses 5
            // and 8.
            MessageUtil.setMarginDp(6,binding.btnClear,0,0,0);
            MessageUtil.setMarginDp(6,binding.btnPercent,0,0,0);
            MessageUtil.setPaddingDp(11,binding.btnDelete,0,0,0);
            MessageUtil.setPaddingDp(11,binding.btnDivide,0,0,0);
            MessageUtil.setPaddingDp(11,binding.btnMultiply,0,0,0);
            MessageUtil.setPaddingDp(11,binding.btnSubtract,0,0,0);
            MessageUtil.setPaddingDp(11,binding.btnAdd,0,0,0);
            MessageUtil.setPaddingDp(11,binding.btnEquals,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn0,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn1,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn2,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn3,0,0,0);

            MessageUtil.setMarginDp(6,binding.btn4,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn5,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn6,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn7,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn8,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn9,0,0,0);
            MessageUtil.setMarginDp(11,binding.btnDot,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn00,0,0,0);


            // Backgrounds use the drawable ending in _o for clear, percent and the operator keys,
            // and the one ending in _w for the digit, dot and 00 keys. Clear, percent and the _w
            // keys go through setPressedBackground, while the operator frames use setBackground.
            // Each style has its own pair of drawables.
            MessageUtil.setPressedBackground(this, R.drawable.ic_fang_o,binding.btnClear);
            MessageUtil.setPressedBackground(this, R.drawable.ic_fang_o,binding.btnPercent);
            MessageUtil.setBackground(this, R.drawable.ic_fang_o,binding.btnDelete);
            MessageUtil.setBackground(this, R.drawable.ic_fang_o,binding.btnDivide);
            MessageUtil.setBackground(this, R.drawable.ic_fang_o,binding.btnMultiply);
            MessageUtil.setBackground(this, R.drawable.ic_fang_o,binding.btnSubtract);
            MessageUtil.setBackground(this, R.drawable.ic_fang_o,binding.btnAdd);
            MessageUtil.setBackground(this, R.drawable.ic_fang_o,binding.btnEquals);


            MessageUtil.setPressedBackground(this, R.drawable.ic_fang_w,binding.btn0);
            MessageUtil.setPressedBackground(this, R.drawable.ic_fang_w,binding.btn1);
            MessageUtil.setPressedBackground(this, R.drawable.ic_fang_w,binding.btn2);
            MessageUtil.setPressedBackground(this, R.drawable.ic_fang_w,binding.btn3);
            MessageUtil.setPressedBackground(this, R.drawable.ic_fang_w,binding.btn4);
            MessageUtil.setPressedBackground(this, R.drawable.ic_fang_w,binding.btn5);
            MessageUtil.setPressedBackground(this, R.drawable.ic_fang_w,binding.btn6);
            MessageUtil.setPressedBackground(this, R.drawable.ic_fang_w,binding.btn7);
            MessageUtil.setPressedBackground(this, R.drawable.ic_fang_w,binding.btn8);
            MessageUtil.setPressedBackground(this, R.drawable.ic_fang_w,binding.btn9);
            MessageUtil.setPressedBackground(this, R.drawable.ic_fang_w,binding.btnDot);
            MessageUtil.setPressedBackground(this, R.drawable.ic_fang_w,binding.btn00);
        }else if (AppUtils.getButtonStyle(MApplication.getAppContext()) ==1){
            // Style 1 uses the narrowest keys, 55 by 57 dp, and the ic_yuan drawables.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)binding.btnClear.getLayoutParams();
            layoutParams.width = AppUtils.dpToPx(MApplication.getAppContext(),55);
            layoutParams.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnClear.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)binding.btnPercent.getLayoutParams();
            layoutParams1.width = AppUtils.dpToPx(MApplication.getAppContext(),55);
            layoutParams1.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnPercent.setLayoutParams(layoutParams1);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams)binding.btnDelete.getLayoutParams();
            layoutParams2.width = AppUtils.dpToPx(MApplication.getAppContext(),55);
            layoutParams2.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnDelete.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams)binding.btnDivide.getLayoutParams();
            layoutParams3.width = AppUtils.dpToPx(MApplication.getAppContext(),55);
            layoutParams3.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnDivide.setLayoutParams(layoutParams3);
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams)binding.btnMultiply.getLayoutParams();
            layoutParams4.width = AppUtils.dpToPx(MApplication.getAppContext(),55);
            layoutParams4.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnMultiply.setLayoutParams(layoutParams4);
            LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams)binding.btnSubtract.getLayoutParams();
            layoutParams5.width = AppUtils.dpToPx(MApplication.getAppContext(),55);
            layoutParams5.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnSubtract.setLayoutParams(layoutParams5);
            LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams)binding.btnAdd.getLayoutParams();
            layoutParams6.width = AppUtils.dpToPx(MApplication.getAppContext(),55);
            layoutParams6.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnAdd.setLayoutParams(layoutParams6);
            LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams)binding.btnEquals.getLayoutParams();
            layoutParams7.width = AppUtils.dpToPx(MApplication.getAppContext(),55);
            layoutParams7.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnEquals.setLayoutParams(layoutParams7);
            LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams)binding.btn1.getLayoutParams();
            layoutParams8.width = AppUtils.dpToPx(MApplication.getAppContext(),55);
            layoutParams8.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn1.setLayoutParams(layoutParams8);
            LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams)binding.btn2.getLayoutParams();
            layoutParams9.width = AppUtils.dpToPx(MApplication.getAppContext(),55);
            layoutParams9.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn2.setLayoutParams(layoutParams9);
            LinearLayout.LayoutParams layoutParams10 = (LinearLayout.LayoutParams)binding.btn3.getLayoutParams();
            layoutParams10.width = AppUtils.dpToPx(MApplication.getAppContext(),55);
            layoutParams10.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn3.setLayoutParams(layoutParams10);
            LinearLayout.LayoutParams layoutParams11 = (LinearLayout.LayoutParams)binding.btn4.getLayoutParams();
            layoutParams11.width = AppUtils.dpToPx(MApplication.getAppContext(),55);
            layoutParams11.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn4.setLayoutParams(layoutParams11);
            LinearLayout.LayoutParams layoutParams12 = (LinearLayout.LayoutParams)binding.btn5.getLayoutParams();
            layoutParams12.width = AppUtils.dpToPx(MApplication.getAppContext(),55);
            layoutParams12.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn5.setLayoutParams(layoutParams12);
            LinearLayout.LayoutParams layoutParams13 = (LinearLayout.LayoutParams)binding.btn6.getLayoutParams();
            layoutParams13.width = AppUtils.dpToPx(MApplication.getAppContext(),55);
            layoutParams13.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn6.setLayoutParams(layoutParams13);
            LinearLayout.LayoutParams layoutParams14 = (LinearLayout.LayoutParams)binding.btn7.getLayoutParams();
            layoutParams14.width = AppUtils.dpToPx(MApplication.getAppContext(),55);
            layoutParams14.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn7.setLayoutParams(layoutParams14);
            LinearLayout.LayoutParams layoutParams15 = (LinearLayout.LayoutParams)binding.btn8.getLayoutParams();
            layoutParams15.width = AppUtils.dpToPx(MApplication.getAppContext(),55);
            layoutParams15.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn8.setLayoutParams(layoutParams15);
            LinearLayout.LayoutParams layoutParams16 = (LinearLayout.LayoutParams)binding.btn9.getLayoutParams();
            layoutParams16.width = AppUtils.dpToPx(MApplication.getAppContext(),55);
            layoutParams16.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn9.setLayoutParams(layoutParams16);
            LinearLayout.LayoutParams layoutParams17 = (LinearLayout.LayoutParams)binding.btn0.getLayoutParams();
            layoutParams17.width = AppUtils.dpToPx(MApplication.getAppContext(),55);
            layoutParams17.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn0.setLayoutParams(layoutParams17);
            LinearLayout.LayoutParams layoutParams18 = (LinearLayout.LayoutParams)binding.btnDot.getLayoutParams();
            layoutParams18.width = AppUtils.dpToPx(MApplication.getAppContext(),55);
            layoutParams18.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnDot.setLayoutParams(layoutParams18);

            MessageUtil.setMarginDp(6,binding.btnClear,0,0,0);
            MessageUtil.setMarginDp(6,binding.btnPercent,0,0,0);
            MessageUtil.setPaddingDp(11,binding.btnDelete,0,0,0);
            MessageUtil.setPaddingDp(11,binding.btnDivide,0,0,0);
            MessageUtil.setPaddingDp(11,binding.btnMultiply,0,0,0);
            MessageUtil.setPaddingDp(11,binding.btnSubtract,0,0,0);
            MessageUtil.setPaddingDp(11,binding.btnAdd,0,0,0);
            MessageUtil.setPaddingDp(11,binding.btnEquals,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn0,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn1,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn2,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn3,0,0,0);

            MessageUtil.setMarginDp(6,binding.btn4,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn5,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn6,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn7,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn8,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn9,0,0,0);
            MessageUtil.setMarginDp(11,binding.btnDot,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn00,0,0,0);

            // In this style btn00 is sized after the spacing calls instead of before. It reads the
            // view's current params, so only width and height change at this point.
            LinearLayout.LayoutParams layoutParams19 = (LinearLayout.LayoutParams)binding.btn00.getLayoutParams();
            layoutParams19.width = AppUtils.dpToPx(MApplication.getAppContext(),55);
            layoutParams19.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn00.setLayoutParams(layoutParams19);

            MessageUtil.setPressedBackground(this, R.drawable.ic_yuan_o,binding.btnClear);
            MessageUtil.setPressedBackground(this, R.drawable.ic_yuan_o,binding.btnPercent);
            MessageUtil.setBackground(this, R.drawable.ic_yuan_o,binding.btnDelete);
            MessageUtil.setBackground(this, R.drawable.ic_yuan_o,binding.btnDivide);
            MessageUtil.setBackground(this, R.drawable.ic_yuan_o,binding.btnMultiply);
            MessageUtil.setBackground(this, R.drawable.ic_yuan_o,binding.btnSubtract);
            MessageUtil.setBackground(this, R.drawable.ic_yuan_o,binding.btnAdd);
            MessageUtil.setBackground(this, R.drawable.ic_yuan_o,binding.btnEquals);



            MessageUtil.setPressedBackground(this, R.drawable.ic_yuan_w,binding.btn0);
            MessageUtil.setPressedBackground(this, R.drawable.ic_yuan_w,binding.btn1);
            MessageUtil.setPressedBackground(this, R.drawable.ic_yuan_w,binding.btn2);
            MessageUtil.setPressedBackground(this, R.drawable.ic_yuan_w,binding.btn3);
            MessageUtil.setPressedBackground(this, R.drawable.ic_yuan_w,binding.btn4);
            MessageUtil.setPressedBackground(this, R.drawable.ic_yuan_w,binding.btn5);
            MessageUtil.setPressedBackground(this, R.drawable.ic_yuan_w,binding.btn6);
            MessageUtil.setPressedBackground(this, R.drawable.ic_yuan_w,binding.btn7);
            MessageUtil.setPressedBackground(this, R.drawable.ic_yuan_w,binding.btn8);
            MessageUtil.setPressedBackground(this, R.drawable.ic_yuan_w,binding.btn9);
            MessageUtil.setPressedBackground(this, R.drawable.ic_yuan_w,binding.btnDot);
            MessageUtil.setPressedBackground(this, R.drawable.ic_yuan_w,binding.btn00);

        }else if (AppUtils.getButtonStyle(MApplication.getAppContext()) ==2){
            // Style 2 keeps the 75 dp width but uses shorter 54 dp keys and the ic_xiong
            // drawables.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)binding.btnClear.getLayoutParams();
            layoutParams.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams.height = AppUtils.dpToPx(MApplication.getAppContext(),54);
            binding.btnClear.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)binding.btnPercent.getLayoutParams();
            layoutParams1.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams1.height = AppUtils.dpToPx(MApplication.getAppContext(),54);
            binding.btnPercent.setLayoutParams(layoutParams1);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams)binding.btnDelete.getLayoutParams();
            layoutParams2.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams2.height = AppUtils.dpToPx(MApplication.getAppContext(),54);
            binding.btnDelete.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams)binding.btnDivide.getLayoutParams();
            layoutParams3.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams3.height = AppUtils.dpToPx(MApplication.getAppContext(),54);
            binding.btnDivide.setLayoutParams(layoutParams3);
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams)binding.btnMultiply.getLayoutParams();
            layoutParams4.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams4.height = AppUtils.dpToPx(MApplication.getAppContext(),54);
            binding.btnMultiply.setLayoutParams(layoutParams4);
            LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams)binding.btnSubtract.getLayoutParams();
            layoutParams5.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams5.height = AppUtils.dpToPx(MApplication.getAppContext(),54);
            binding.btnSubtract.setLayoutParams(layoutParams5);
            LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams)binding.btnAdd.getLayoutParams();
            layoutParams6.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams6.height = AppUtils.dpToPx(MApplication.getAppContext(),54);
            binding.btnAdd.setLayoutParams(layoutParams6);
            LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams)binding.btnEquals.getLayoutParams();
            layoutParams7.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams7.height = AppUtils.dpToPx(MApplication.getAppContext(),54);
            binding.btnEquals.setLayoutParams(layoutParams7);
            LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams)binding.btn1.getLayoutParams();
            layoutParams8.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams8.height = AppUtils.dpToPx(MApplication.getAppContext(),54);
            binding.btn1.setLayoutParams(layoutParams8);
            LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams)binding.btn2.getLayoutParams();
            layoutParams9.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams9.height = AppUtils.dpToPx(MApplication.getAppContext(),54);
            binding.btn2.setLayoutParams(layoutParams9);
            LinearLayout.LayoutParams layoutParams10 = (LinearLayout.LayoutParams)binding.btn3.getLayoutParams();
            layoutParams10.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams10.height = AppUtils.dpToPx(MApplication.getAppContext(),54);
            binding.btn3.setLayoutParams(layoutParams10);
            LinearLayout.LayoutParams layoutParams11 = (LinearLayout.LayoutParams)binding.btn4.getLayoutParams();
            layoutParams11.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams11.height = AppUtils.dpToPx(MApplication.getAppContext(),54);
            binding.btn4.setLayoutParams(layoutParams11);
            LinearLayout.LayoutParams layoutParams12 = (LinearLayout.LayoutParams)binding.btn5.getLayoutParams();
            layoutParams12.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams12.height = AppUtils.dpToPx(MApplication.getAppContext(),54);
            binding.btn5.setLayoutParams(layoutParams12);
            LinearLayout.LayoutParams layoutParams13 = (LinearLayout.LayoutParams)binding.btn6.getLayoutParams();
            layoutParams13.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams13.height = AppUtils.dpToPx(MApplication.getAppContext(),54);
            binding.btn6.setLayoutParams(layoutParams13);
            LinearLayout.LayoutParams layoutParams14 = (LinearLayout.LayoutParams)binding.btn7.getLayoutParams();
            layoutParams14.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams14.height = AppUtils.dpToPx(MApplication.getAppContext(),54);
            binding.btn7.setLayoutParams(layoutParams14);
            LinearLayout.LayoutParams layoutParams15 = (LinearLayout.LayoutParams)binding.btn8.getLayoutParams();
            layoutParams15.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams15.height = AppUtils.dpToPx(MApplication.getAppContext(),54);
            binding.btn8.setLayoutParams(layoutParams15);
            LinearLayout.LayoutParams layoutParams16 = (LinearLayout.LayoutParams)binding.btn9.getLayoutParams();
            layoutParams16.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams16.height = AppUtils.dpToPx(MApplication.getAppContext(),54);
            binding.btn9.setLayoutParams(layoutParams16);
            LinearLayout.LayoutParams layoutParams17 = (LinearLayout.LayoutParams)binding.btn0.getLayoutParams();
            layoutParams17.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams17.height = AppUtils.dpToPx(MApplication.getAppContext(),54);
            binding.btn0.setLayoutParams(layoutParams17);
            LinearLayout.LayoutParams layoutParams18 = (LinearLayout.LayoutParams)binding.btnDot.getLayoutParams();
            layoutParams18.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams18.height = AppUtils.dpToPx(MApplication.getAppContext(),54);
            binding.btnDot.setLayoutParams(layoutParams18);
            LinearLayout.LayoutParams layoutParams19 = (LinearLayout.LayoutParams)binding.btn00.getLayoutParams();
            layoutParams19.width = AppUtils.dpToPx(MApplication.getAppContext(),75);
            layoutParams19.height = AppUtils.dpToPx(MApplication.getAppContext(),54);
            binding.btn00.setLayoutParams(layoutParams19);

            MessageUtil.setMarginDp(6,binding.btnClear,0,0,0);
            MessageUtil.setMarginDp(6,binding.btnPercent,0,0,0);
            MessageUtil.setPaddingDp(11,binding.btnDelete,0,0,0);
            MessageUtil.setPaddingDp(11,binding.btnDivide,0,0,0);
            MessageUtil.setPaddingDp(11,binding.btnMultiply,0,0,0);
            MessageUtil.setPaddingDp(11,binding.btnSubtract,0,0,0);
            MessageUtil.setPaddingDp(11,binding.btnAdd,0,0,0);
            MessageUtil.setPaddingDp(11,binding.btnEquals,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn0,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn1,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn2,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn3,0,0,0);

            MessageUtil.setMarginDp(6,binding.btn4,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn5,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn6,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn7,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn8,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn9,0,0,0);
            MessageUtil.setMarginDp(11,binding.btnDot,0,0,0);
            MessageUtil.setMarginDp(6,binding.btn00,0,0,0);

            MessageUtil.setPressedBackground(this, R.drawable.ic_xiong_o,binding.btnClear);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xiong_o,binding.btnPercent);
            MessageUtil.setBackground(this, R.drawable.ic_xiong_o,binding.btnDelete);
            MessageUtil.setBackground(this, R.drawable.ic_xiong_o,binding.btnDivide);
            MessageUtil.setBackground(this, R.drawable.ic_xiong_o,binding.btnMultiply);
            MessageUtil.setBackground(this, R.drawable.ic_xiong_o,binding.btnSubtract);
            MessageUtil.setBackground(this, R.drawable.ic_xiong_o,binding.btnAdd);
            MessageUtil.setBackground(this, R.drawable.ic_xiong_o,binding.btnEquals);


            MessageUtil.setPressedBackground(this, R.drawable.ic_xiong_w,binding.btn0);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xiong_w,binding.btn1);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xiong_w,binding.btn2);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xiong_w,binding.btn3);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xiong_w,binding.btn4);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xiong_w,binding.btn5);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xiong_w,binding.btn6);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xiong_w,binding.btn7);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xiong_w,binding.btn8);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xiong_w,binding.btn9);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xiong_w,binding.btnDot);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xiong_w,binding.btn00);



        }else if (AppUtils.getButtonStyle(MApplication.getAppContext()) ==3){
            // Style 3 uses 63 by 57 dp keys, the tighter spacing below, and the ic_xin drawables.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)binding.btnClear.getLayoutParams();
            layoutParams.width = AppUtils.dpToPx(MApplication.getAppContext(),63);
            layoutParams.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnClear.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)binding.btnPercent.getLayoutParams();
            layoutParams1.width = AppUtils.dpToPx(MApplication.getAppContext(),63);
            layoutParams1.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnPercent.setLayoutParams(layoutParams1);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams)binding.btnDelete.getLayoutParams();
            layoutParams2.width = AppUtils.dpToPx(MApplication.getAppContext(),63);
            layoutParams2.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnDelete.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams)binding.btnDivide.getLayoutParams();
            layoutParams3.width = AppUtils.dpToPx(MApplication.getAppContext(),63);
            layoutParams3.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnDivide.setLayoutParams(layoutParams3);
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams)binding.btnMultiply.getLayoutParams();
            layoutParams4.width = AppUtils.dpToPx(MApplication.getAppContext(),63);
            layoutParams4.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnMultiply.setLayoutParams(layoutParams4);
            LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams)binding.btnSubtract.getLayoutParams();
            layoutParams5.width = AppUtils.dpToPx(MApplication.getAppContext(),63);
            layoutParams5.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnSubtract.setLayoutParams(layoutParams5);
            LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams)binding.btnAdd.getLayoutParams();
            layoutParams6.width = AppUtils.dpToPx(MApplication.getAppContext(),63);
            layoutParams6.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnAdd.setLayoutParams(layoutParams6);
            LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams)binding.btnEquals.getLayoutParams();
            layoutParams7.width = AppUtils.dpToPx(MApplication.getAppContext(),63);
            layoutParams7.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnEquals.setLayoutParams(layoutParams7);
            LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams)binding.btn1.getLayoutParams();
            layoutParams8.width = AppUtils.dpToPx(MApplication.getAppContext(),63);
            layoutParams8.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn1.setLayoutParams(layoutParams8);
            LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams)binding.btn2.getLayoutParams();
            layoutParams9.width = AppUtils.dpToPx(MApplication.getAppContext(),63);
            layoutParams9.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn2.setLayoutParams(layoutParams9);
            LinearLayout.LayoutParams layoutParams10 = (LinearLayout.LayoutParams)binding.btn3.getLayoutParams();
            layoutParams10.width = AppUtils.dpToPx(MApplication.getAppContext(),63);
            layoutParams10.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn3.setLayoutParams(layoutParams10);
            LinearLayout.LayoutParams layoutParams11 = (LinearLayout.LayoutParams)binding.btn4.getLayoutParams();
            layoutParams11.width = AppUtils.dpToPx(MApplication.getAppContext(),63);
            layoutParams11.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn4.setLayoutParams(layoutParams11);
            LinearLayout.LayoutParams layoutParams12 = (LinearLayout.LayoutParams)binding.btn5.getLayoutParams();
            layoutParams12.width = AppUtils.dpToPx(MApplication.getAppContext(),63);
            layoutParams12.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn5.setLayoutParams(layoutParams12);
            LinearLayout.LayoutParams layoutParams13 = (LinearLayout.LayoutParams)binding.btn6.getLayoutParams();
            layoutParams13.width = AppUtils.dpToPx(MApplication.getAppContext(),63);
            layoutParams13.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn6.setLayoutParams(layoutParams13);
            LinearLayout.LayoutParams layoutParams14 = (LinearLayout.LayoutParams)binding.btn7.getLayoutParams();
            layoutParams14.width = AppUtils.dpToPx(MApplication.getAppContext(),63);
            layoutParams14.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn7.setLayoutParams(layoutParams14);
            LinearLayout.LayoutParams layoutParams15 = (LinearLayout.LayoutParams)binding.btn8.getLayoutParams();
            layoutParams15.width = AppUtils.dpToPx(MApplication.getAppContext(),63);
            layoutParams15.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn8.setLayoutParams(layoutParams15);
            LinearLayout.LayoutParams layoutParams16 = (LinearLayout.LayoutParams)binding.btn9.getLayoutParams();
            layoutParams16.width = AppUtils.dpToPx(MApplication.getAppContext(),63);
            layoutParams16.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn9.setLayoutParams(layoutParams16);
            LinearLayout.LayoutParams layoutParams17 = (LinearLayout.LayoutParams)binding.btn0.getLayoutParams();
            layoutParams17.width = AppUtils.dpToPx(MApplication.getAppContext(),63);
            layoutParams17.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn0.setLayoutParams(layoutParams17);
            LinearLayout.LayoutParams layoutParams18 = (LinearLayout.LayoutParams)binding.btnDot.getLayoutParams();
            layoutParams18.width = AppUtils.dpToPx(MApplication.getAppContext(),63);
            layoutParams18.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btnDot.setLayoutParams(layoutParams18);
            LinearLayout.LayoutParams layoutParams19 = (LinearLayout.LayoutParams)binding.btn00.getLayoutParams();
            layoutParams19.width = AppUtils.dpToPx(MApplication.getAppContext(),63);
            layoutParams19.height = AppUtils.dpToPx(MApplication.getAppContext(),57);
            binding.btn00.setLayoutParams(layoutParams19);

            // Only style 3 uses 5 and 8 here, where the other styles use 6 and 11.
            MessageUtil.setMarginDp(5,binding.btnClear,0,0,0);
            MessageUtil.setMarginDp(5,binding.btnPercent,0,0,0);
            MessageUtil.setPaddingDp(8,binding.btnDelete,0,0,0);
            MessageUtil.setPaddingDp(8,binding.btnDivide,0,0,0);
            MessageUtil.setPaddingDp(8,binding.btnMultiply,0,0,0);
            MessageUtil.setPaddingDp(8,binding.btnSubtract,0,0,0);
            MessageUtil.setPaddingDp(8,binding.btnAdd,0,0,0);
            MessageUtil.setPaddingDp(8,binding.btnEquals,0,0,0);
            MessageUtil.setMarginDp(5,binding.btn0,0,0,0);
            MessageUtil.setMarginDp(5,binding.btn1,0,0,0);
            MessageUtil.setMarginDp(5,binding.btn2,0,0,0);
            MessageUtil.setMarginDp(5,binding.btn3,0,0,0);

            MessageUtil.setMarginDp(5,binding.btn4,0,0,0);
            MessageUtil.setMarginDp(5,binding.btn5,0,0,0);
            MessageUtil.setMarginDp(5,binding.btn6,0,0,0);
            MessageUtil.setMarginDp(5,binding.btn7,0,0,0);
            MessageUtil.setMarginDp(5,binding.btn8,0,0,0);
            MessageUtil.setMarginDp(5,binding.btn9,0,0,0);
            MessageUtil.setMarginDp(8,binding.btnDot,0,0,0);
            MessageUtil.setMarginDp(5,binding.btn00,0,0,0);

            MessageUtil.setPressedBackground(this, R.drawable.ic_xin_o,binding.btnClear);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xin_o,binding.btnPercent);
            MessageUtil.setBackground(this, R.drawable.ic_xin_o,binding.btnDelete);
            MessageUtil.setBackground(this, R.drawable.ic_xin_o,binding.btnDivide);
            MessageUtil.setBackground(this, R.drawable.ic_xin_o,binding.btnMultiply);
            MessageUtil.setBackground(this, R.drawable.ic_xin_o,binding.btnSubtract);
            MessageUtil.setBackground(this, R.drawable.ic_xin_o,binding.btnAdd);
            MessageUtil.setBackground(this, R.drawable.ic_xin_o,binding.btnEquals);


            MessageUtil.setPressedBackground(this, R.drawable.ic_xin_w,binding.btn0);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xin_w,binding.btn1);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xin_w,binding.btn2);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xin_w,binding.btn3);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xin_w,binding.btn4);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xin_w,binding.btn5);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xin_w,binding.btn6);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xin_w,binding.btn7);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xin_w,binding.btn8);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xin_w,binding.btn9);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xin_w,binding.btnDot);
            MessageUtil.setPressedBackground(this, R.drawable.ic_xin_w,binding.btn00);




        }



    }

    /**
     * Handles every keypad tap: plays the key sound if the setting is on, applies the key, then
     * shows expression in the input field whatever the key was.
     */
    @Override
    public void onClick(View v) {
        // 音量开关打开时触发按键音
        if (AppUtils.isVolumeOpen(getContext())) {
            // Observable.just emits one CalculatorSoundSource, and observeOn(Schedulers.io())
            // hands it to SoundPlayConsumer.instance on an I/O thread. The sound is therefore
            // played off the main thread, and the key handling below does not wait for it.
            Observable.just(new CalculatorSoundSource(this)).observeOn(Schedulers.io()).subscribe(SoundPlayConsumer.instance);
        }
        // Dispatch uses R.id values, so each case must match the id the layout gives that key. An
        // id with no case falls to default, and only the redraw after the switch runs.
        switch (v.getId()) {
            case R.id.btn_0:
                appendInput("0");
                break;
            case R.id.btn_00:
                // 00 is sent as one two-character string; appendInput treats it on its own when
                // the expression is empty.
                appendInput("00");
                break;
            case R.id.btn_1:
                appendInput("1");
                break;
            case R.id.btn_2:
                appendInput("2");
                break;
            case R.id.btn_3:
                appendInput("3");
                break;
            case R.id.btn_4:
                appendInput("4");
                break;
            case R.id.btn_5:
                appendInput("5");
                break;
            case R.id.btn_6:
                appendInput("6");
                break;
            case R.id.btn_7:
                appendInput("7");
                break;
            case R.id.btn_8:
                appendInput("8");
                break;
            case R.id.btn_9:
                appendInput("9");
                break;
            case R.id.btn_clear:
                // Clear does not go through appendInput. It swaps in a new "0" builder, so the old
                // colour spans go with the old builder, and sets the result text to the evaluation
                // of "0". The input field is refreshed by the setText after the switch.
                expression = new SpannableStringBuilder("0");
                binding.tvResult.setText(MessageUtil.createSpannable("=").append(UnitConverter.evaluate(expression.toString())).toString());
                // Stays hidden until a later key produces an expression with an operator, or until
                // equals is pressed.
                binding.tvResult.setVisibility(View.INVISIBLE);

                break;
            case R.id.btn_percent:
                //百分号
                appendInput("/100");
                break;
            case R.id.btn_multiply:
                //乘号
                this.appendInput("×");
                break;
            case R.id.btn_divide:
                //除号
                this.appendInput("÷");
                break;
            case R.id.btn_equals:
                // Equals only shows a result when canEvaluate allows it. An expression
                // such as "5+" leaves the result line unchanged.
                if (canEvaluate(expression.toString())) {
                    // Gives the same value appendInput would show, but equals also makes the line
                    // visible. So "12" followed by = shows "=" and the evaluated 12 even though
                    // there is no operator.
                    binding.tvResult.setText(MessageUtil.createSpannable("=").append(UnitConverter.evaluate(expression.toString())).toString());
                    binding.tvResult.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_dot:
                //小数点
                this.appendInput(".");
                break;
            // With more than one character, the last one is removed and the result line follows
            // the shorter text. With a single character left, the expression resets instead.
            case R.id.btn_delete:
                if (expression.length() > 1) {
                    // Deletes in place, so the span on a removed operator goes with it and the
                    // remaining operators keep their colour.
                    expression.delete(expression.length() - 1, expression.length());
                    // At least one character is left after deleting from text longer than one, so
                    // this substring always takes one character.
                    String lastexpression = expression.toString().substring(expression.length() - 1, expression.length());
                    // Same rule as in appendInput: an evaluable expression shows its value, and
                    // the line is visible only if there is an operator. "12+34" becomes "12+3" and
                    // shows the value of "12+3". Text with an operator that ends in a dot, as
                    // "1+2.", matches none of the branches, and the result line keeps its text.
                    if (canEvaluate(expression.toString())) {
                        binding.tvResult.setText(MessageUtil.createSpannable("=").append(UnitConverter.evaluate(expression.toString())).toString());
                        if (Pattern.compile("[\\+\\-\\×\\÷\\%\\/]").matcher(expression.toString()).find()) {
                            binding.tvResult.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvResult.setVisibility(View.INVISIBLE);
                        }
                    } else if (!Pattern.compile("[\\+\\-\\×\\÷\\%\\/]").matcher(expression.toString()).find()) {
                        binding.tvResult.setText(MessageUtil.createSpannable("=").append(expression.toString()).toString());

                    } else if (Pattern.compile("[\\+\\-\\×\\÷\\%\\/]").matcher(lastexpression).find()) {
                        // The text now ends in an operator and is not evaluable, so the value
                        // comes from the text without that operator. "1+2×3" becomes "1+2×" and
                        // shows the value of "1+2". "12+3" becomes "12+" and evaluates "12", which
                        // stays hidden because it has no operator. expression itself keeps the
                        // trailing operator.
                        String lastexpression1 = expression.toString();
                        lastexpression1 = lastexpression1.substring(0, lastexpression1.length() - 1);
                        if (canEvaluate(lastexpression1)) {
                            binding.tvResult.setText(MessageUtil.createSpannable("=").append(UnitConverter.evaluate(lastexpression1)).toString());
                            if (Pattern.compile("[\\+\\-\\×\\÷\\%\\/]").matcher(lastexpression1).find()) {
                                binding.tvResult.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvResult.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            if (!Pattern.compile("[\\+\\-\\×\\÷\\%\\/]").matcher(lastexpression1).find()) {
                                binding.tvResult.setText("=" + lastexpression1);
                            }
                        }
                    }
                } else {
                    // With one character left, delete resets to the "0" placeholder and the result
                    // text "=0", and leaves the line's visibility as it was.
                    expression = new SpannableStringBuilder("0");
                    binding.tvResult.setText("=0");
                }
                break;
            case R.id.btn_add:
                //加
                this.appendInput("+");
                break;
            case R.id.btn_subtract:
                //减
                this.appendInput("-");
                break;
            default:
                break;

        }
        // Runs after every key, so clear and delete, which do not go through appendInput, still
        // refresh the input field. After appendInput it sets the same builder again. A key that
        // changed nothing, such as a refused operator, shows the text unchanged.
        binding.etInput.setText(expression);
        float f = getResources().getDisplayMetrics().density;
        float defaultEtInputSize = binding.etInput.getTextSize();
        float defaultTvPrimarySize = binding.tvResult.getTextSize();
        binding.etInput.getText().length();
        binding.tvResult.getText().length();
    }
}
