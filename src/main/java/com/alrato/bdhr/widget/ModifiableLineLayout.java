/*
 * A labelled form row that switches between showing a value and editing it. Each constructor
 * inflates a fixed 50dp row plus a 1px divider. handleWidget wires the edit button and the edit
 * field's focus so the row flips between display mode (text plus edit button) and edit mode
 * (EditText only). setContent fills both views, and getContent reads whichever one is visible,
 * mapping the placeholder text to null.
 */
package com.alrato.bdhr.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;

/**
 * Desctription: (可修改的)每一行
 */

public class ModifiableLineLayout extends LinearLayout {

    private TextView tv_lable;
    private TextView tv_edit;
    private TextView tv_text;
    private EditText et_text;

    public ModifiableLineLayout(Context context) {
        super(context);
        inflateContent(context, null);
    }

    public ModifiableLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateContent(context, attrs);
    }

    public ModifiableLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateContent(context, attrs);
    }

    private void inflateContent(Context context, AttributeSet attrs) {
        // Reads the optional label attribute; with a null AttributeSet, as from the one-argument
        // constructor, the label is null and setLable is skipped.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ModifiableLineLayout);
        String label = ta.getString(R.styleable.ModifiableLineLayout_lable);
        ta.recycle();

        this.setOrientation(LinearLayout.VERTICAL);
        View content = LayoutInflater.from(getContext()).inflate(R.layout.widget_textable_relativelayout, null, false);
        // Row height is 50dp converted to pixels for the screen density, for example 100 px at
        // density 2.
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        addView(content, params);

        View dividerView = new View(getContext());
        dividerView.setBackgroundResource(R.color.black_aaa);
        addView(dividerView, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        // The cast requires the root of the inflated layout to be a TextableRelativeLayout.
        handleWidget((TextableRelativeLayout) content, label);
    }

    public void setLable(String lable) {
        tv_lable.setText(lable);
        // The hint is a fixed prefix followed by the label.
        et_text.setHint("输入" + lable);
    }

    public void setContent(String content) {
        // Null or empty content shows the placeholder in the display view. The edit field gets the
        // content unchanged, except for the placeholder itself, which becomes an empty field so
        // the user never edits the placeholder.
        if (TextUtils.isEmpty(content)) {
            tv_text.setText("未填");
        } else {
            tv_text.setText(content);
        }
        if ("未填".equals(content)) {
            et_text.setText("");
        } else {
            et_text.setText(content);
        }
    }

    public String getContent() {
        // Reads the EditText while editing and the display text otherwise; the placeholder in
        // either one gives null. For example, after setContent("") the display shows the
        // placeholder and this returns null.
        if (et_text.getVisibility() == View.VISIBLE) {
            String et_content = et_text.getEditableText().toString();
            if ("未填".equals(et_content)) {
                return null;
            }
            return et_content;
        }
        String text_content = tv_text.getText().toString();
        if ("未填".equals(text_content)) {
            return null;
        }
        return text_content;
    }

    public void setEditTextContent(String content) {
        et_text.setText(content);
    }

    private void handleWidget(TextableRelativeLayout trl, String lable) {
        tv_lable = ((TextView) trl.findViewById(R.id.tv_lable));
        tv_edit = ((TextView) trl.findViewById(R.id.tv_edit));
        tv_text = ((TextView) trl.findViewById(R.id.tv_text));
        et_text = ((EditText) trl.findViewById(R.id.et_text));

        tv_edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enters edit mode: the field is made focusable and focused, and the cursor moves
                // to the end of any existing text.
                et_text.setVisibility(View.VISIBLE);
                tv_edit.setVisibility(View.GONE);
                tv_text.setVisibility(View.GONE);

                et_text.setFocusable(true);
                et_text.setFocusableInTouchMode(true);
                et_text.requestFocus();
                String currentText = et_text.getEditableText().toString();
                if (!TextUtils.isEmpty(currentText)) {
                    et_text.setSelection(currentText.length());
                }
            }
        });

        et_text.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus copies the typed text back only when it is non-empty, so clearing
                // the field keeps the previous display text, and getContent then returns that
                // older value.
                if (!hasFocus) {
                    String textFromEt = et_text.getEditableText().toString();
                    if (!TextUtils.isEmpty(textFromEt)) {
                        tv_text.setText(textFromEt);
                    }
                    et_text.setVisibility(View.GONE);
                    tv_edit.setVisibility(View.VISIBLE);
                    tv_text.setVisibility(View.VISIBLE);
                } else {
                    // Gaining focus by any route, not only through the edit button, also switches
                    // to edit mode.
                    et_text.setVisibility(View.VISIBLE);
                    tv_edit.setVisibility(View.GONE);
                    tv_text.setVisibility(View.GONE);
                }
            }
        });
        if (!TextUtils.isEmpty(lable)) {
            setLable(lable);
        }
    }
}
