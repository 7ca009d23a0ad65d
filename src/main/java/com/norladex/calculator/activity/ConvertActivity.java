/*
 * Runs a unit-conversion screen for one of fourteen unit families, chosen by the type of the
 * ToolBean read from the intent. initListeners fills the unit list for that type, and
 * loadDefaultUnits picks a default pair, stores its rate from UnitConverter in result and shows
 * the conversion of 1. Keypad presses go through onClick and appendInput, which edit the typed
 * text in input and convert it whenever it ends in a complete number. Picking or swapping units
 * goes through updateResult, which rebuilds both labels, refreshes result and converts again.
 * Temperature skips the stored rate and converts by unit names in convert.
 */
package com.norladex.calculator.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import helper.MessageUtil;
import app.network.AppUtils;
import app.session.Callback;
import app.units.UnitConverter;
import app.unit.UnitDialog;
import app.ui.listener.ConvertBackListener;

import com.norladex.calculator.R;
import com.norladex.calculator.base.BaseActivity;
import com.norladex.calculator.bean.ToolBean;
import com.norladex.calculator.bean.UnitBean;
import com.norladex.calculator.databinding.ActivityConvertBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The Callback type argument only matters to createPresenter, which returns null, so the
 * conversions run in this activity with no presenter.
 */
public class ConvertActivity extends BaseActivity<Callback> implements View.OnClickListener {

    /**
     * Assigned in initBeforeCreate and read by every other method, including the static
     * updateResult, which reaches it through the activity it is given.
     */
    public ActivityConvertBinding binding;

    /**
     * Holds the conversion rate string for the current unit pair, not a displayed answer. It is
     * passed to UnitConverter.compute with "×"; temperature (type 5) has none.
     */
    public String result = "0";
    /**
     * Holds the typed text exactly as keyed, never empty, starting as "0"; it is what gets
     * converted, while etInput only mirrors it.
     */
    public StringBuilder input = new StringBuilder("0");
    public ToolBean toolBean;
    /**
     * Filled once by initListeners; the list order matters, because loadDefaultUnits picks its
     * default pair by fixed indexes into it.
     */
    public List<UnitBean> units = new ArrayList<>();
    /**
     * Placeholder with null name and symbol until loadDefaultUnits assigns a real entry for types
     * 1 to 14; for any other type it stays this placeholder.
     */
    public UnitBean fromUnit = new UnitBean(null, null);
    public UnitBean toUnit = new UnitBean(null, null);

    @Override
    public void initData() {
        // Each remaining block wires a control; none of them changes what the conversion does
        // except through fromUnit, toUnit and updateResult.
        binding.ivBack.setOnClickListener(new ConvertBackListener(this));
        //单位交换
        binding.ivSwap.setOnClickListener(v -> {
            // Swaps the pair in place and recomputes. Because the pair is converted again, this
            // also works for offset scales such as temperature.
            UnitBean unitBean = fromUnit;
            fromUnit = toUnit;
            toUnit = unitBean;
            updateResult(this);
        });

        binding.llFromUnit.setOnClickListener(v -> {
            // The dialog gets the full list and the current from-unit; picking an entry replaces
            // fromUnit, then updateResult recomputes before the dialog closes.
            UnitDialog dialog = new UnitDialog(this, units, fromUnit);
            dialog.setOnClickListener(new UnitDialog.OnUnitClickListener() {
                @Override
                public void onUnitClick(View v, UnitBean unit) {
                    fromUnit = unit;
                    updateResult(ConvertActivity.this);
                    dialog.dismiss();
                }
            });
            dialog.show();
        });

        binding.llToUnit.setOnClickListener(v -> {
            // Mirrors the from-unit picker, but replaces toUnit instead.
            UnitDialog dialog = new UnitDialog(this, units, toUnit);
            dialog.setOnClickListener(new UnitDialog.OnUnitClickListener() {
                @Override
                public void onUnitClick(View v, UnitBean unit) {
                    toUnit = unit;
                    updateResult(ConvertActivity.this);
                    dialog.dismiss();
                }
            });
            dialog.show();
        });

        // All digit keys, the dot and delete share one handler, onClick, which tells them apart by
        // view id.
        binding.tvZero.setOnClickListener(this);
        binding.tvOne.setOnClickListener(this);
        binding.tvTwo.setOnClickListener(this);
        binding.tvThree.setOnClickListener(this);
        binding.tvFour.setOnClickListener(this);
        binding.tvFive.setOnClickListener(this);
        binding.tvSix.setOnClickListener(this);
        binding.tvSeven.setOnClickListener(this);
        binding.tvEight.setOnClickListener(this);
        binding.tvNine.setOnClickListener(this);
        binding.tvDot.setOnClickListener(this);
        binding.flDelete.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        // Reads toolBean, which only initView assigns, so initView must already have run or every
        // line here throws.
        binding.tvTitle.setText(toolBean.getTitle());
        // Only types 1 to 14 add entries; for any other type the list stays empty and
        // loadDefaultUnits does nothing.
        if (toolBean.getType() == 1) {
            MessageUtil.addUnit("千米", "km", units);
            MessageUtil.addUnit("米", "m", units);
            MessageUtil.addUnit("分米", "dm", units);
            MessageUtil.addUnit("厘米", "cm", units);
            MessageUtil.addUnit("毫米", "mm", units);
            MessageUtil.addUnit("微米", "μm", units);
            MessageUtil.addUnit("纳米", "nm", units);
            MessageUtil.addUnit("皮米", "pm", units);
            MessageUtil.addUnit("英寸", "in", units);
            MessageUtil.addUnit("英尺", "ft", units);
            MessageUtil.addUnit("码", "yd", units);
            MessageUtil.addUnit("英里", "mi", units);
            MessageUtil.addUnit("海里", "nmi", units);
            MessageUtil.addUnit("英寻", "fm", units);
            MessageUtil.addUnit("弗隆", "fur", units);
            // Entries with an empty symbol still count for indexing; the label helpers decide how
            // a missing symbol shows.
            MessageUtil.addUnit("里", "", units);
            MessageUtil.addUnit("丈", "", units);
            MessageUtil.addUnit("尺", "", units);
            MessageUtil.addUnit("寸", "", units);
            MessageUtil.addUnit("分", "", units);
            MessageUtil.addUnit("厘", "", units);
            MessageUtil.addUnit("毫", "", units);
        } else if (toolBean.getType() == 2) {
            MessageUtil.addUnit("平方千米", "km²", units);
            MessageUtil.addUnit("平方米", "m²", units);
            MessageUtil.addUnit("公顷", "ha", units);
            MessageUtil.addUnit("公亩", "are", units);
            MessageUtil.addUnit("平方分米", "dm²", units);
            MessageUtil.addUnit("平方厘米", "cm²", units);
            MessageUtil.addUnit("平方毫米", "mm²", units);
            MessageUtil.addUnit("英亩", "acre", units);
            MessageUtil.addUnit("平方英里", "sq.mi", units);
            MessageUtil.addUnit("平方码", "sq.yd", units);
            MessageUtil.addUnit("平方英尺", "sq.ft", units);
            MessageUtil.addUnit("平方英寸", "sq.in", units);
            MessageUtil.addUnit("平方竿", "sq.rd", units);
            MessageUtil.addUnit("顷", "", units);
            MessageUtil.addUnit("亩", "", units);
            MessageUtil.addUnit("分", "", units);
            MessageUtil.addUnit("平方尺", "", units);
            MessageUtil.addUnit("平方寸", "", units);
        } else if (toolBean.getType() == 3) {
            MessageUtil.addUnit("立方千米", "km³", units);
            MessageUtil.addUnit("立方米", "m³", units);
            MessageUtil.addUnit("立方分米", "dm³", units);
            MessageUtil.addUnit("立方厘米", "cm³", units);
            MessageUtil.addUnit("立方毫米", "mm³", units);
            MessageUtil.addUnit("升", "l", units);
            MessageUtil.addUnit("分升", "dl", units);
            MessageUtil.addUnit("毫升", "ml", units);
            MessageUtil.addUnit("厘升", "cl", units);
            MessageUtil.addUnit("公石", "hl", units);
            MessageUtil.addUnit("立方英尺", "cu ft", units);
            MessageUtil.addUnit("立方英寸", "cu in", units);
            MessageUtil.addUnit("立方码", "cu yd", units);
            MessageUtil.addUnit("亩英尺", "", units);
            MessageUtil.addUnit("微升", "ul", units);
        } else if (toolBean.getType() == 4) {
            MessageUtil.addUnit("千克", "kg", units);
            MessageUtil.addUnit("克", "g", units);
            MessageUtil.addUnit("毫克", "mg", units);
            MessageUtil.addUnit("微克", "μg", units);
            MessageUtil.addUnit("吨", "t", units);
            MessageUtil.addUnit("公担", "q", units);
            MessageUtil.addUnit("磅", "lb", units);
            MessageUtil.addUnit("盎司", "oz", units);
            MessageUtil.addUnit("克拉", "ct", units);
            MessageUtil.addUnit("长吨", "lt", units);
            MessageUtil.addUnit("英担", "", units);
            MessageUtil.addUnit("英石", "st", units);
            MessageUtil.addUnit("担", "", units);
            MessageUtil.addUnit("斤", "", units);
            MessageUtil.addUnit("两", "", units);
            MessageUtil.addUnit("钱", "", units);
            MessageUtil.addUnit("分", "", units);
        } else if (toolBean.getType() == 5) {
            // For this family the names themselves drive the result, since convert hands them
            // straight to UnitConverter.temperature instead of using a rate.
            MessageUtil.addUnit("摄氏度", "℃", units);
            MessageUtil.addUnit("华氏度", "℉", units);
            MessageUtil.addUnit("开氏度", "K", units);
            MessageUtil.addUnit("兰氏度", "°R", units);
            MessageUtil.addUnit("列氏度", "°Re", units);
        } else if (toolBean.getType() == 6) {
            MessageUtil.addUnit("帕斯卡", "Pa", units);
            MessageUtil.addUnit("千帕", "kpa", units);
            MessageUtil.addUnit("百帕", "hpa", units);
            MessageUtil.addUnit("标准大气压", "atm", units);
            MessageUtil.addUnit("毫米汞柱", "mmHg", units);
            MessageUtil.addUnit("英寸汞柱", "in Hg", units);
            MessageUtil.addUnit("巴", "bar", units);
            MessageUtil.addUnit("毫巴", "mbar", units);
            MessageUtil.addUnit("磅力/平方英尺", "psf", units);
            MessageUtil.addUnit("磅力/平方英寸", "psi", units);
            MessageUtil.addUnit("毫米水柱", "", units);
            MessageUtil.addUnit("公斤力/平方厘米", "kgf/cm²", units);
            MessageUtil.addUnit("公斤力/平方米", "kgf/㎡", units);
            MessageUtil.addUnit("兆帕", "MPa", units);
        } else if (toolBean.getType() == 7) {
            MessageUtil.addUnit("瓦", "W", units);
            MessageUtil.addUnit("千瓦", "kW", units);
            MessageUtil.addUnit("英制马力", "hp", units);
            MessageUtil.addUnit("米制马力", "ps", units);
            MessageUtil.addUnit("公斤·米/秒", "kg·m/s", units);
            MessageUtil.addUnit("千卡/秒", "kcal/s", units);
            MessageUtil.addUnit("英热单位/秒", "Btu/s", units);
            MessageUtil.addUnit("英尺·磅/秒", "ft·lb/s", units);
            MessageUtil.addUnit("焦耳/秒", "J/s", units);
            MessageUtil.addUnit("牛顿·米/秒", "N·m/s", units);
        } else if (toolBean.getType() == 8) {
            MessageUtil.addUnit("牛", "N", units);
            MessageUtil.addUnit("千牛", "kN", units);
            MessageUtil.addUnit("千克力", "kgf", units);
            MessageUtil.addUnit("克力", "gf", units);
            MessageUtil.addUnit("公吨力", "tf", units);
            MessageUtil.addUnit("磅力", "", units);
            MessageUtil.addUnit("千磅力", "kip", units);
            MessageUtil.addUnit("达因", "dyn", units);
        } else if (toolBean.getType() == 9) {
            MessageUtil.addUnit("焦耳", "J", units);
            MessageUtil.addUnit("公斤·米", "kg·m", units);
            MessageUtil.addUnit("米制马力·时", "ps·h", units);
            MessageUtil.addUnit("英制马力·时", "hp·h", units);
            MessageUtil.addUnit("千瓦·时", "kW·h", units);
            // This entry shares its symbol with the one above, so the two differ only by name.
            MessageUtil.addUnit("度", "kW·h", units);
            MessageUtil.addUnit("卡", "cal", units);
            MessageUtil.addUnit("千卡", "kcal", units);
            MessageUtil.addUnit("英热单位", "btu", units);
            MessageUtil.addUnit("英尺·磅", "ft·lb", units);
            MessageUtil.addUnit("千焦", "kJ", units);
        } else if (toolBean.getType() == 10) {
            MessageUtil.addUnit("年", "yr", units);
            MessageUtil.addUnit("周", "week", units);
            MessageUtil.addUnit("天", "d", units);
            MessageUtil.addUnit("时", "h", units);
            MessageUtil.addUnit("分", "min", units);
            MessageUtil.addUnit("秒", "s", units);
            MessageUtil.addUnit("毫秒", "ms", units);
            MessageUtil.addUnit("微秒", "μs", units);
            MessageUtil.addUnit("纳秒", "ns", units);
        } else if (toolBean.getType() == 11) {
            MessageUtil.addUnit("米/秒", "m/s", units);
            MessageUtil.addUnit("千米/秒", "km/s", units);
            MessageUtil.addUnit("千米/时", "km/h", units);
            MessageUtil.addUnit("光速", "c", units);
            MessageUtil.addUnit("马赫", "mach", units);
            MessageUtil.addUnit("英里/时", "mile/h", units);
            MessageUtil.addUnit("英寸/秒", "in/s", units);
        } else if (toolBean.getType() == 12) {
            MessageUtil.addUnit("度", "°", units);
            MessageUtil.addUnit("圆周", "", units);
            MessageUtil.addUnit("直角", "", units);
            MessageUtil.addUnit("百分度", "gon", units);
            MessageUtil.addUnit("分", "′", units);
            MessageUtil.addUnit("秒", "", units);
            MessageUtil.addUnit("弧度", "rad", units);
            MessageUtil.addUnit("毫弧度", "mrad", units);
        } else if (toolBean.getType() == 13) {
            MessageUtil.addUnit("千克/立方米", "kg/m³", units);
            MessageUtil.addUnit("千克/立方厘米", "kg/cm³", units);
            MessageUtil.addUnit("千克/立方分米", "kg/dm³", units);
            MessageUtil.addUnit("克/立方厘米", "g/cm³", units);
            MessageUtil.addUnit("克/立方分米", "g/dm³", units);
            MessageUtil.addUnit("克/立方米", "g/m³", units);
        } else if (toolBean.getType() == 14) {
            MessageUtil.addUnit("字节", "B", units);
            MessageUtil.addUnit("比特", "bit", units);
            MessageUtil.addUnit("千字节", "KB", units);
            MessageUtil.addUnit("兆字节", "MB", units);
            MessageUtil.addUnit("千兆字节", "GB", units);
            MessageUtil.addUnit("太字节", "TB", units);
            MessageUtil.addUnit("拍字节", "PB", units);
            MessageUtil.addUnit("艾字节", "EB", units);
        }
        // Must come after the list is built, since every branch of loadDefaultUnits reads fixed
        // indexes such as units.get(7) that exist only once the matching list is filled.
        loadDefaultUnits();
    }

    //加载默认的单位
    public final void loadDefaultUnits() {
        // Every branch follows the same pattern: pick two entries by index, build both labels,
        // fetch the rate for the pair, then show 1 and its conversion. The indexes follow the list
        // order above, for example 1 and 3 give m to cm.
        if (toolBean.getType() == 1) {
            fromUnit = units.get(1);
            toUnit = units.get(3);
            StringBuilder fromText = new StringBuilder();
            // Each label text reaches the screen only through appendSymbol, the one call here that
            // is handed the label view.
            MessageUtil.appendName(fromUnit, fromText, " ");
            MessageUtil.appendSymbol(fromUnit, fromText, binding.tvFromUnit);
            StringBuilder toText = new StringBuilder();
            MessageUtil.appendName(toUnit, toText, " ");
            MessageUtil.appendSymbol(toUnit, toText, binding.tvToUnit);
            // The rate is looked up by unit name, not symbol, because several units share a symbol
            // or have none, such as "kW·h" or "".
            result = UnitConverter.lengthFactor(fromUnit.getName(), toUnit.getName());
            // etInput shows "1" while input still holds "0"; updateResult checks for this "1" to
            // keep showing the conversion of one unit after a swap or pick.
            binding.etInput.setText("1");
            binding.etResult.setText(convert("1"));
        } else if (toolBean.getType() == 2) {
            fromUnit = units.get(1);
            // Indexes 1 and 5 select m² and cm².
            toUnit = units.get(5);
            StringBuilder fromText = new StringBuilder();
            MessageUtil.appendName(fromUnit, fromText, " ");
            MessageUtil.appendSymbol(fromUnit, fromText, binding.tvFromUnit);
            StringBuilder toText = new StringBuilder();
            MessageUtil.appendName(toUnit, toText, " ");
            MessageUtil.appendSymbol(toUnit, toText, binding.tvToUnit);
            result = UnitConverter.areaFactor(fromUnit.getName(), toUnit.getName());
            binding.etInput.setText("1");
            binding.etResult.setText(convert("1"));
        } else if (toolBean.getType() == 3) {
            fromUnit = units.get(5);
            // Indexes 5 and 7 select l and ml.
            toUnit = units.get(7);
            StringBuilder fromText = new StringBuilder();
            MessageUtil.appendName(fromUnit, fromText, " ");
            MessageUtil.appendSymbol(fromUnit, fromText, binding.tvFromUnit);
            StringBuilder toText = new StringBuilder();
            MessageUtil.appendName(toUnit, toText, " ");
            MessageUtil.appendSymbol(toUnit, toText, binding.tvToUnit);
            result = UnitConverter.volumeRate(fromUnit.getName(), toUnit.getName());
            binding.etInput.setText("1");
            binding.etResult.setText(convert("1"));
        } else if (toolBean.getType() == 4) {
            fromUnit = units.get(0);
            // Indexes 0 and 1 select kg and g.
            toUnit = units.get(1);
            StringBuilder fromText = new StringBuilder();
            MessageUtil.appendName(fromUnit, fromText, " ");
            MessageUtil.appendSymbol(fromUnit, fromText, binding.tvFromUnit);
            StringBuilder toText = new StringBuilder();
            MessageUtil.appendName(toUnit, toText, " ");
            MessageUtil.appendSymbol(toUnit, toText, binding.tvToUnit);
            result = UnitConverter.massFactor(fromUnit.getName(), toUnit.getName());
            binding.etInput.setText("1");
            binding.etResult.setText(convert("1"));
        } else if (toolBean.getType() == 5) {
            // No rate is fetched for temperature, so result keeps whatever it held, "0" at first;
            // convert never reads it for this type.
            fromUnit = units.get(0);
            toUnit = units.get(1);
            StringBuilder fromText = new StringBuilder();
            MessageUtil.appendName(fromUnit, fromText, " ");
            MessageUtil.appendSymbol(fromUnit, fromText, binding.tvFromUnit);
            StringBuilder toText = new StringBuilder();
            MessageUtil.appendName(toUnit, toText, " ");
            MessageUtil.appendSymbol(toUnit, toText, binding.tvToUnit);
            binding.etInput.setText("1");
            binding.etResult.setText(convert("1"));
        } else if (toolBean.getType() == 6) {
            fromUnit = units.get(0);
            // Indexes 0 and 6 select Pa and bar.
            toUnit = units.get(6);
            StringBuilder fromText = new StringBuilder();
            MessageUtil.appendName(fromUnit, fromText, " ");
            MessageUtil.appendSymbol(fromUnit, fromText, binding.tvFromUnit);
            StringBuilder toText = new StringBuilder();
            MessageUtil.appendName(toUnit, toText, " ");
            MessageUtil.appendSymbol(toUnit, toText, binding.tvToUnit);
            result = UnitConverter.pressureFactor(fromUnit.getName(), toUnit.getName());
            binding.etInput.setText("1");
            binding.etResult.setText(convert("1"));
        } else if (toolBean.getType() == 7) {
            // The order is reversed here: index 1 (kW) converts to index 0 (W).
            fromUnit = units.get(1);
            toUnit = units.get(0);
            StringBuilder fromText = new StringBuilder();
            MessageUtil.appendName(fromUnit, fromText, " ");
            MessageUtil.appendSymbol(fromUnit, fromText, binding.tvFromUnit);
            StringBuilder toText = new StringBuilder();
            MessageUtil.appendName(toUnit, toText, " ");
            MessageUtil.appendSymbol(toUnit, toText, binding.tvToUnit);
            result = UnitConverter.powerFactor(fromUnit.getName(), toUnit.getName());
            binding.etInput.setText("1");
            binding.etResult.setText(convert("1"));
        } else if (toolBean.getType() == 8) {
            fromUnit = units.get(0);
            toUnit = units.get(1);
            StringBuilder fromText = new StringBuilder();
            MessageUtil.appendName(fromUnit, fromText, " ");
            MessageUtil.appendSymbol(fromUnit, fromText, binding.tvFromUnit);
            StringBuilder toText = new StringBuilder();
            MessageUtil.appendName(toUnit, toText, " ");
            MessageUtil.appendSymbol(toUnit, toText, binding.tvToUnit);
            result = UnitConverter.forceFactor(fromUnit.getName(), toUnit.getName());
            binding.etInput.setText("1");
            binding.etResult.setText(convert("1"));
        } else if (toolBean.getType() == 9) {
            fromUnit = units.get(0);
            // Index 7 is kcal, counting both kW·h entries before it.
            toUnit = units.get(7);
            StringBuilder fromText = new StringBuilder();
            MessageUtil.appendName(fromUnit, fromText, " ");
            MessageUtil.appendSymbol(fromUnit, fromText, binding.tvFromUnit);
            StringBuilder toText = new StringBuilder();
            MessageUtil.appendName(toUnit, toText, " ");
            MessageUtil.appendSymbol(toUnit, toText, binding.tvToUnit);
            result = UnitConverter.energyFactor(fromUnit.getName(), toUnit.getName());
            binding.etInput.setText("1");
            binding.etResult.setText(convert("1"));
        } else if (toolBean.getType() == 10) {
            // Indexes 2 and 4 select d and min.
            fromUnit = units.get(2);
            toUnit = units.get(4);
            StringBuilder fromText = new StringBuilder();
            MessageUtil.appendName(fromUnit, fromText, " ");
            MessageUtil.appendSymbol(fromUnit, fromText, binding.tvFromUnit);
            StringBuilder toText = new StringBuilder();
            MessageUtil.appendName(toUnit, toText, " ");
            MessageUtil.appendSymbol(toUnit, toText, binding.tvToUnit);
            result = UnitConverter.timeUnitFactor(fromUnit.getName(), toUnit.getName());
            binding.etInput.setText("1");
            binding.etResult.setText(convert("1"));
        } else if (toolBean.getType() == 11) {
            // Indexes 2 and 5 select km/h and mile/h.
            fromUnit = units.get(2);
            toUnit = units.get(5);
            StringBuilder fromText = new StringBuilder();
            MessageUtil.appendName(fromUnit, fromText, " ");
            MessageUtil.appendSymbol(fromUnit, fromText, binding.tvFromUnit);
            StringBuilder toText = new StringBuilder();
            MessageUtil.appendName(toUnit, toText, " ");
            MessageUtil.appendSymbol(toUnit, toText, binding.tvToUnit);
            result = UnitConverter.speedRate(fromUnit.getName(), toUnit.getName());
            binding.etInput.setText("1");
            binding.etResult.setText(convert("1"));
        } else if (toolBean.getType() == 12) {
            // Both picks, indexes 2 and 5, have an empty symbol, so these labels show only what
            // appendName and appendSymbol make of the name.
            fromUnit = units.get(2);
            toUnit = units.get(5);
            StringBuilder fromText = new StringBuilder();
            MessageUtil.appendName(fromUnit, fromText, " ");
            MessageUtil.appendSymbol(fromUnit, fromText, binding.tvFromUnit);
            StringBuilder toText = new StringBuilder();
            MessageUtil.appendName(toUnit, toText, " ");
            MessageUtil.appendSymbol(toUnit, toText, binding.tvToUnit);
            result = UnitConverter.angleFactor(fromUnit.getName(), toUnit.getName());
            binding.etInput.setText("1");
            binding.etResult.setText(convert("1"));
        } else if (toolBean.getType() == 13) {
            fromUnit = units.get(0);
            // Indexes 0 and 3 select kg/m³ and g/cm³.
            toUnit = units.get(3);
            StringBuilder fromText = new StringBuilder();
            MessageUtil.appendName(fromUnit, fromText, " ");
            MessageUtil.appendSymbol(fromUnit, fromText, binding.tvFromUnit);
            StringBuilder toText = new StringBuilder();
            MessageUtil.appendName(toUnit, toText, " ");
            MessageUtil.appendSymbol(toUnit, toText, binding.tvToUnit);
            result = UnitConverter.densityFactor(fromUnit.getName(), toUnit.getName());
            binding.etInput.setText("1");
            binding.etResult.setText(convert("1"));
        } else if (toolBean.getType() == 14) {
            // Index 3 (MB) converts to index 0 (B), so the first result shows how many bytes one
            // MB holds by the converter's table.
            fromUnit = units.get(3);
            toUnit = units.get(0);
            StringBuilder fromText = new StringBuilder();
            MessageUtil.appendName(fromUnit, fromText, " ");
            MessageUtil.appendSymbol(fromUnit, fromText, binding.tvFromUnit);
            StringBuilder toText = new StringBuilder();
            MessageUtil.appendName(toUnit, toText, " ");
            MessageUtil.appendSymbol(toUnit, toText, binding.tvToUnit);
            result = UnitConverter.dataUnitFactor(fromUnit.getName(), toUnit.getName());
            binding.etInput.setText("1");
            binding.etResult.setText(convert("1"));
        }
    }

    @Override
    public void initView() {
        // Every other method reads toolBean, so the launching intent has to carry it under the
        // "data" key.
        toolBean = getIntent().getParcelableExtra("data");
    }

    @Override
    public void bindPresenter() {
        // Sets a light status bar colour with dark icons to match it.
        AppUtils.setStatusBarColor(this, Color.parseColor("#F0F0F0"));
        AppUtils.setDarkStatusBar(this);
    }

    @Override
    public void initBeforeCreate() {
        // Binding must exist before any other method runs, because each of them dereferences it;
        // it is also set as the content view here.
        binding = ActivityConvertBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public Callback createPresenter() {
        return null;
    }

    /**
     * Converts a value for the current pair. Temperature scales are offset from each other, so no
     * rate can hold them: type 5 converts between the two unit names instead.
     */
    public String convert(String value) {
        if (toolBean.getType() == 5) {
            // Gets the value and both unit names, so the pair's order decides which way the
            // temperature moves.
            return UnitConverter.temperature(value, fromUnit.getName(), toUnit.getName());
        }
        // Every non-temperature type reaches here, so result must already hold the rate for the
        // current pair; loadDefaultUnits and updateResult keep it in step with fromUnit and
        // toUnit.
        return UnitConverter.compute(value, result, "×");
    }

    /**
     * Takes the activity explicitly, so the swap lambda and both dialog listeners can call it with
     * the same instance. The steps run in this order: rebuild both labels, fetch the new rate,
     * then convert, since convert reads result.
     */
    public static void updateResult(ConvertActivity activity) {
        StringBuilder fromText = new StringBuilder();
        MessageUtil.appendName(activity.fromUnit, fromText, " ");
        MessageUtil.appendSymbol(activity.fromUnit, fromText, activity.binding.tvFromUnit);
        StringBuilder toText = new StringBuilder();
        MessageUtil.appendName(activity.toUnit, toText, " ");
        MessageUtil.appendSymbol(activity.toUnit, toText, activity.binding.tvToUnit);
        //区别主要是修改计算参数
        if (activity.toolBean.getType() == 1) {
            activity.result = UnitConverter.lengthFactor(activity.fromUnit.getName(), activity.toUnit.getName());
        } else if (activity.toolBean.getType() == 2) {
            activity.result = UnitConverter.areaFactor(activity.fromUnit.getName(), activity.toUnit.getName());
        } else if (activity.toolBean.getType() == 3) {
            activity.result = UnitConverter.volumeRate(activity.fromUnit.getName(), activity.toUnit.getName());
        } else if (activity.toolBean.getType() == 4) {
            activity.result = UnitConverter.massFactor(activity.fromUnit.getName(), activity.toUnit.getName());
        } else if (activity.toolBean.getType() == 6) {
            activity.result = UnitConverter.pressureFactor(activity.fromUnit.getName(), activity.toUnit.getName());
        } else if (activity.toolBean.getType() == 7) {
            activity.result = UnitConverter.powerFactor(activity.fromUnit.getName(), activity.toUnit.getName());
        } else if (activity.toolBean.getType() == 8) {
            activity.result = UnitConverter.forceFactor(activity.fromUnit.getName(), activity.toUnit.getName());
        } else if (activity.toolBean.getType() == 9) {
            activity.result = UnitConverter.energyFactor(activity.fromUnit.getName(), activity.toUnit.getName());
        } else if (activity.toolBean.getType() == 10) {
            activity.result = UnitConverter.timeUnitFactor(activity.fromUnit.getName(), activity.toUnit.getName());
        } else if (activity.toolBean.getType() == 11) {
            activity.result = UnitConverter.speedRate(activity.fromUnit.getName(), activity.toUnit.getName());
        } else if (activity.toolBean.getType() == 12) {
            activity.result = UnitConverter.angleFactor(activity.fromUnit.getName(), activity.toUnit.getName());
        } else if (activity.toolBean.getType() == 13) {
            activity.result = UnitConverter.densityFactor(activity.fromUnit.getName(), activity.toUnit.getName());
        } else if (activity.toolBean.getType() == 14) {
            activity.result = UnitConverter.dataUnitFactor(activity.fromUnit.getName(), activity.toUnit.getName());
        }
        // Chooses what to convert. Right after loadDefaultUnits, etInput shows "1" while input is
        // "0", so this converts "1" and the screen keeps showing the rate for one unit. Once the
        // user types, etInput mirrors input, so input is converted; if input is "1", both branches
        // give the same value.
        if (TextUtils.isEmpty(activity.binding.etInput.getText().toString()) || !activity.binding.etInput.getText().toString().equals("1")) {
            activity.binding.etResult.setText(activity.convert(activity.input.toString()));
        } else {
            activity.binding.etResult.setText(activity.convert("1"));
        }
    }

    @Override
    public void onClick(View view) {
        // Digits and the dot all go through appendInput, so its length, leading-zero and dot rules
        // apply to every key handled here.
        switch (view.getId()) {
            case R.id.btn_0:
                appendInput("0");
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
            case R.id.btn_delete:
                // Removes the last character and converts what is left, for example "12.5" becomes
                // "12." and is converted as is. A single remaining character resets to "0" with
                // result "0", so input never becomes empty.
                if (input.length() > 1) {
                    input.delete(input.length() - 1, input.length());
                    binding.etResult.setText(convert(input.toString()));
                } else {
                    input = new StringBuilder("0");
                    binding.etResult.setText("0");
                }
                break;
            case R.id.btn_dot:
                appendInput(".");
                break;
        }
        // Runs after every key, including ones appendInput ignored, so etInput always ends up
        // matching input.
        binding.etInput.setText(input);
    }

    public void appendInput(String text) {
        // Checked before appending, so input never grows past 27 characters; the key is dropped
        // with a toast instead.
        if (this.input.length() == 27) {
            AppUtils.showToast(this, "超过最大输入长度");
            return;
        }

        // Safe because input is never empty here: it starts as "0", and both delete and the code
        // below keep at least one character.
        String lastChar = this.input.substring(this.input.length() - 1, this.input.length());
        // An operator key is ignored while input is still the lone "0", or when the last character
        // is already an operator, so two operators never sit side by side.
        if (Pattern.compile("[\\+\\-\\×\\÷\\%]").matcher(text).find()) {
            if (this.input.length() == 1 && this.input.toString().equals("0")) {
                return;
            }
            if (Pattern.compile("[\\+\\-\\×\\÷\\%]").matcher(lastChar).find()) {
                return;
            }
        }

        // A lone "0" is cleared before appending, so a digit replaces it; "0" then "7" gives "7",
        // and "0" then "0" gives "0" again.
        if (this.input.length() == 1 && this.input.toString().equals("0")) {
            this.input = new StringBuilder("");
        }
        // Checks the whole text, not just the current number, so once any dot is present, every
        // later dot is ignored.
        if (this.input.toString().contains(".") && text.equals(".")) {
            return;
        }
        this.input.append(text);
        // Pressing the dot on a fresh "0" clears it, appends ".", and this step turns the lone "."
        // into "0.".
        if (this.input.length() == 1 && this.input.toString().equals(".")) {
            this.input = new StringBuilder("0.");
        }
        //显示输入的内容
        binding.etInput.setText(this.input);

        //最后一个字符不是运算符时立即计算
        String expression = this.input.toString();
        // With operators present, the number pattern is stripped out and the rest split into one
        // entry per operator. For "12+3", operators is ["+"] and numbers is ["12","3"]; 1 is less
        // than 2, so the result is converted. For "12+", split drops the trailing empty string,
        // leaving numbers as ["12"]; 1 is not less than 1, so the previous result stays.
        String[] operators = new String[0];
        // With no operator present, operators stays empty, so the count check below always passes and
        // the result is recomputed on every key.
        if (Pattern.compile("[\\+\\-\\×\\÷\\%]").matcher(expression).find()) {
            //产生的数组的内容便是符号
            operators = expression
                    .replaceAll("(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?)", "")
                    .split("");
        }
        //拆分出所有的数字
        String[] numbers = expression.split("[\\+\\-\\×\\÷\\%]");
        //如果符号大等于数字表示是连续输入状态
        if (operators.length < numbers.length) {
            //显示换算结果
            binding.etResult.setText(convert(this.input.toString()));
        }
    }
}
