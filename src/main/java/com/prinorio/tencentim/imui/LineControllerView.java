/*
 * A settings-row view that inflates view_line_controller into itself and sets it up from XML
 * attributes: a name, a content text, a bottom divider, a navigation arrow, and either the content
 * text or a switch. The fields keep the current state, and the setters update the child views
 * directly. getContent reads back from the TextView.
 */
package com.prinorio.tencentim.imui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.prinorio.tencentim.R;

//设置页item
public class LineControllerView extends LinearLayout{
      private String name, content;
      private boolean isBottom;
      private boolean canNav;
      private boolean isSwitch;

      /**
       * The layout is inflated before the attributes are read, because setUpView looks up the
       * inflated children.
       */
      public LineControllerView(Context context, AttributeSet attrs) {
          super(context, attrs);

          LayoutInflater.from(context).inflate(R.layout.view_line_controller, this);

          TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineControllerView, 0, 0);
          // The finally block recycles the TypedArray even if setUpView throws.
          try {
              name = a.getString(R.styleable.LineControllerView_name);
              content = a.getString(R.styleable.LineControllerView_content);
              isBottom = a.getBoolean(R.styleable.LineControllerView_isBottom, false);
              canNav = a.getBoolean(R.styleable.LineControllerView_canNav, false);
              isSwitch = a.getBoolean(R.styleable.LineControllerView_isSwitch, false);
              setUpView();
          } finally {
              a.recycle();
          }
      }

      /**
       * isSwitch decides between the content text and the switch: true hides the text block and
       * shows the switch, false does the opposite. Missing boolean attributes default to false, so
       * a plain row shows text with no arrow or divider.
       */
      private void setUpView() {
          TextView nameView = (TextView) findViewById(R.id.name);
          nameView.setText(name);
          TextView contentView = (TextView) findViewById(R.id.content);
          contentView.setText(content);
          View bottomLineView = findViewById(R.id.bottomLine);
          bottomLineView.setVisibility(isBottom?VISIBLE:GONE);
          ImageView nav = (ImageView) findViewById(R.id.rightArrow);
          nav.setVisibility(canNav?VISIBLE:GONE);
          LinearLayout contentLayout = (LinearLayout) findViewById(R.id.contentText);
          contentLayout.setVisibility(isSwitch?GONE:VISIBLE);
          Switch switchBtn = (Switch) findViewById(R.id.btnSwitch);
          switchBtn.setVisibility(isSwitch?VISIBLE:GONE);
      }

      /**
       * Updates both the field and the visible text, so the two stay in step.
       */
      public void setContent(String content){
          this.content = content;
          TextView contentView = (TextView) findViewById(R.id.content);
          contentView.setText(content);
      }

      /**
       * Reads the TextView rather than the field, so it returns whatever the view currently shows.
       */
      public String getContent(){
          TextView tv = (TextView) findViewById(R.id.content);
          return tv.getText().toString();
      }

      /**
       * Unlike setContent, this can change a value that was first fixed by XML after construction.
       */
      public void setCanNav(boolean canNav){
          this.canNav = canNav;
          ImageView nav = (ImageView) findViewById(R.id.rightArrow);
          nav.setVisibility(canNav?VISIBLE:GONE);
      }

      /**
       * Setting the checked state fires the listener registered through setCheckListener whenever
       * the state actually changes. To avoid that callback, set the state before registering the
       * listener.
       */
      public void setSwitch(boolean checkSwitch){
          Switch switchBtn = (Switch) findViewById(R.id.btnSwitch);
          switchBtn.setChecked(checkSwitch);
      }

      public void setCheckListener(CompoundButton.OnCheckedChangeListener switchListener) {
          Switch switchBtn = (Switch) findViewById(R.id.btnSwitch);
          switchBtn.setOnCheckedChangeListener(switchListener);
      }
}
