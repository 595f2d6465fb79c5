/*
 * Builds a form field from a title label, an optional title icon and an EditText inflated into
 * this RelativeLayout. The two-argument constructor applies the TitleEditText styled attributes to
 * those children, while the three-argument one only inflates them. In the layout editor the
 * children are not looked up, so those fields stay null and most attribute effects are skipped.
 * The other methods read or set the input's text, hint, editability and input type, and setTime
 * turns the field into a date-picker trigger.
 */
package com.pririfen.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.company.fastdeveloper.R;
import com.pririfen.common.FastBaseActivity;
import com.pririfen.util.DateUtil;
import com.pririfen.util.DialogUtil;

/**
 * A title and a edittext widget.<br>
 * 包括一个输入框和一个注释的小标题,主要用于详细信息界面的填写。<br>
 * 基本使用方法：<br>
 * 1. 设置小标题，手动方式：setTitle；属性方式：titleName。<br>
 * 2. 设置输入框内容：手动方式：setText。<br>
 * 3. 设置输入框hint; 手动方式：setHint,属性方式：textHint。<br>
 * 4. 设置输入框是否可编辑: 手动方式：setEditable；属性方式：editable。<br>
 * 
 * 
 */
public class TitleEditText extends RelativeLayout {
	private Context context;
	private TextView textView;// 注释标题
	private EditText editText;// 输入框
	private ImageView imageView;

	public TitleEditText(Context context) {
		// Passes null attributes, so no styled attributes are found and the default layout and
		// background are used.
		this(context, null);
	}

    @SuppressWarnings("deprecation")
    @SuppressLint({ "NewApi", "ResourceAsColor" })
	public TitleEditText(final Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		// Attaching to this layout makes inflate return this view, so the lookups below search the
		// inflated children.
		View view = inflater.inflate(R.layout.fast_edittext_layout, this, true);
		// This is the default background; a lineStyle attribute later in the loop replaces it.
		setBackgroundResource(R.drawable.list_line_white_drawable);
		// Each later use of a child is guarded by this same check, because the children are not
		// looked up in the editor.
		if(!isInEditMode()){
			textView = (TextView) view.findViewById(R.id.title_edittext_title);
			editText = (EditText) view.findViewById(R.id.title_edittext_edit);
			imageView = (ImageView) view.findViewById(R.id.title_edittext_img);
		}
		final TypedArray array = context.obtainStyledAttributes(attrs,
				R.styleable.TitleEditText);
		// getIndexCount covers only the attributes actually set, so a branch runs once for each
		// attribute that is present and never for one that is absent.
		int n = array.getIndexCount();
		for (int i = 0; i < n; i++) {
			int attr = array.getIndex(i);
			if (attr == R.styleable.TitleEditText_titleName) {
				String titleName = array.getString(attr);
				if(!isInEditMode())
					textView.setText(titleName);
			} else if (attr == R.styleable.TitleEditText_textHint) {
				String hint = array.getString(attr);
				if(!isInEditMode())
					editText.setHint(hint);
			} else if (attr == R.styleable.TitleEditText_textHintColor) { // 设置hint字体颜色
				// The value is a color resource id, resolved to a color below, with black as the
				// default id.
				int textHintColor = array.getResourceId(attr, R.color.black);
				if(!isInEditMode())
					editText.setHintTextColor(getResources().getColor(
						textHintColor));
			} else if (attr == R.styleable.TitleEditText_titleImg) { // 设置titleImg代替title
				int titleImgid = array.getResourceId(attr, 0);
				if (titleImgid != 0) {
					// titleName is read by its index rather than in loop order, so the label is
					// hidden whenever an icon is given without a non-empty title, even if
					// titleName comes later in the array.
					String title = array
							.getString(R.styleable.TitleEditText_titleName);
					if (title == null || "".equals(title)) {
					    if(!isInEditMode())
							textView.setVisibility(View.GONE);
					}
					if(!isInEditMode()){
						imageView.setVisibility(View.VISIBLE);
						imageView.setImageResource(titleImgid);
					}
				}
			} else if (attr == R.styleable.TitleEditText_textGrivity) {
				// The integer is passed straight to setGravity, so it must be a Gravity flag
				// value.
				int textGrivity = array.getInt(attr, 1);
				if(!isInEditMode())
					editText.setGravity(textGrivity);
			} else if (attr == R.styleable.TitleEditText_editable) {
				if(!isInEditMode())
					editText.setFocusable(array.getBoolean(attr, true));
			} else if (attr == R.styleable.TitleEditText_multiLine) {
				// The value is the minimum line count; the field is also made top-aligned and
				// multi-line, and it wraps instead of scrolling sideways.
				int multiLine = array.getInt(attr, 1);
				if(!isInEditMode()){
					editText.setMinLines(multiLine);
					editText.setGravity(Gravity.TOP);
					editText.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_FLAG_MULTI_LINE);
					editText.setSingleLine(false);
					editText.setHorizontallyScrolling(false);
				}
			} else if (attr == R.styleable.TitleEditText_drawableRight) {
				Drawable drawable = getContext()
						.getResources()
						.getDrawable(
								array.getResourceId(
										R.styleable.TitleEditText_drawableRight,
										0));
				if(!isInEditMode())
					editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
						drawable, null);
			} else if (attr == R.styleable.TitleEditText_titleSize) {
                // Expects a dimension resource id; getDimension already returns pixels, so
                // COMPLEX_UNIT_PX keeps the size from being scaled twice.
                int textSize = array.getResourceId(attr, 0);
                if(!isInEditMode())
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(textSize));
            }
            else if (attr == R.styleable.TitleEditText_titleColor) {
                int titleColor = array.getResourceId(attr, 0);
                if(!isInEditMode())
                    textView.setTextColor(getResources().getColor(titleColor));
            }
            else if(attr == R.styleable.TitleEditText_textSize){
                int textSize = array.getResourceId(attr, 0);
                if(!isInEditMode())
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(textSize));
            }
            else if (attr == R.styleable.TitleEditText_textColor) {
                int textColor = array.getResourceId(attr, 0);
                if(!isInEditMode())
                    editText.setTextColor(getResources().getColor(textColor));
            }
			else if (attr == R.styleable.TitleEditText_lineStyle) {
				setBackgroundResource(array.getResourceId(attr, 0));
			} else if (attr == R.styleable.TitleEditText_maxLength) {
				// Replaces the input's whole filter list with a single length limit.
				int maxLength = array.getInteger(
						R.styleable.TitleEditText_maxLength, 0);
				if(!isInEditMode())
					editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
			} else if (attr == R.styleable.TitleEditText_inputType) {
				int inputType = array.getInteger(attr, 0);
				// The values are 0 for digits only, 1 for a hidden-text password and 2 for phone
				// digits capped at 11 characters. Because setFilters replaces the list, whichever
				// of maxLength and the case 2 filter comes later in the attribute array sets the
				// length limit.
				switch (inputType) {
				case 0:
					if(!isInEditMode())
						editText.setInputType(InputType.TYPE_CLASS_NUMBER);
					break;
				case 1:
					if(!isInEditMode())
						editText.setInputType(InputType.TYPE_CLASS_TEXT
							| InputType.TYPE_TEXT_VARIATION_PASSWORD);
					break;
				case 2:
					if(!isInEditMode()){
						editText.setInputType(InputType.TYPE_CLASS_PHONE
							| InputType.TYPE_CLASS_NUMBER);
						editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
								11) });
					}
					break;
				default:
					break;
				}
			}
		}
		array.recycle();
	}

    /**
     * Inflates the children but reads no styled attributes, so XML settings such as titleName have
     * no effect through this constructor.
     */
    public TitleEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateChildren(context);
    }

    private void inflateChildren(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.fast_edittext_layout, this, true);
        setBackgroundResource(R.drawable.list_line_white_drawable);
        if(!isInEditMode()){
            textView = (TextView) view.findViewById(R.id.title_edittext_title);
            editText = (EditText) view.findViewById(R.id.title_edittext_edit);
            imageView = (ImageView) view.findViewById(R.id.title_edittext_img);
        }
    }

	/**
	 * 获取EditText
	 * @return
	 */
	public EditText getEditText() {
		return editText;
	}

	/**
	 * 获取editText输入框当前的文字内容
	 * 
	 * @return 内容
	 */
	public String getText() {
		// Returns a String copy of the current text, which does not follow later edits.
		return editText.getText().toString();
	}

	/**
	 * 设置editText的值
	 * @param text
	 */
	public void setText(String text){
		editText.setText(text);
	}

	/**
	 * 设置该editText是否可编辑
	 * @param editable
	 */
	public void setEditable(boolean editable){
		// Editability works only through focusability; setText can still change the text.
		this.editText.setFocusable(editable);
	}

	/**
	 * 设置该editText 的标题
	 * @param title	标题
	 */
	public void setTitle(String title){
		textView.setText(title);
	}

	/**
	 * 设置该editText的hint
	 * @param hint
	 */
	public void setHint(String hint){
		editText.setHint(hint);
	}

	/**
	 * 将时间设置在该editText 中
	 */
	@SuppressWarnings("deprecation")
	public void setTime(){
		// Fills the field with DateUtil's current date string, then on each touch-down opens a
		// date picker from the current activity and hands it this field's EditText. A second call
		// replaces the listener rather than adding another.
		setText(DateUtil.getNowDateString());
		getEditText().setOnTouchListener(new OnTouchListener() {
            @SuppressLint({"ClickableViewAccessibility", "NewApi"})
            @Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					DialogUtil.getDatePickerDialog(FastBaseActivity.getCurrentActivity(),getEditText());
				}
				// Returning false lets the EditText carry on with its normal touch handling after
				// the picker is opened.
				return false;
			}
		});
	}

	/**
	 * 设置editText的inputType
	 * @param type
	 */
	public void setInputType(int type){
		// Only 1 is recognized here, meaning digits only, unlike the inputType attribute, where 0
		// means digits; any other value leaves the input type unchanged.
		if(type == 1){
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
	}

	/**
	 * 获取该控件的标题TextView
	 * @return
	 */
	public TextView getTitleView(){
		return textView;
	}

	/**
	 * 设置输入框的TransformationMethod
	 * @param method
	 */
	public void setTransformationMethod(TransformationMethod method){
		editText.setTransformationMethod(method);
	}
}
