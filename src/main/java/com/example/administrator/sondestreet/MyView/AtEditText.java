/*
 * An EditText that treats "@" mentions and "#" topics as whole marks, each ending in the U+2005
 * four-per-em space. Selection changes push the cursor, or the ends of a selection, past a mark's
 * terminator. Backspace removes a mark in two presses: the first tints it with BACK_GROUND_COLOR
 * and the second deletes it, while a tap in between cancels the tint. Typing a lone "@" or "#"
 * notifies an OnFlagClick listener, and addTextData then inserts the chosen name and recolours
 * every mark through setMySpan. Users chosen through getSpanAt are kept in temps, and getPositions
 * matches them to the marks found in the text to attach ids and roles.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.example.administrator.sondestreet.PublishNote.atPage.bean.AtUserBean;
import com.example.administrator.sondestreet.PublishNote.atPage.bean.Position;
import com.netease.nim.uikit.MyLoge;

import java.util.ArrayList;
import java.util.List;

public class AtEditText extends AppCompatEditText implements View.OnKeyListener, View.OnClickListener {

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    /**
     * Selection start taken right after a typed or inserted mark character; addTextData places the
     * cursor at this offset plus the inserted name's length.
     */
    private int cursor;
    /**
     * Pending-deletion counter for backspace: 0 means no mark is tinted, 1 means the first press
     * tinted a mark and the next backspace on a terminator deletes it, unless formatText resets it
     * first.
     */
    private int delete;
    /**
     * Cursor offset at the first backspace press, which formatText restores when it cancels the
     * tint.
     */
    private int deletePosition;

    public int getBACK_GROUND_COLOR() {
        return BACK_GROUND_COLOR;
    }

    public void setBACK_GROUND_COLOR(int BACK_GROUND_COLOR) {
        this.BACK_GROUND_COLOR = BACK_GROUND_COLOR;
    }

    public int getTEXT_COLOR() {
        return TEXT_COLOR;
    }

    public void setTEXT_COLOR(int TEXT_COLOR) {
        this.TEXT_COLOR = TEXT_COLOR;
    }

    /**
     * Background used for a mark awaiting its second backspace; TEXT_COLOR is the foreground
     * setMySpan gives every mark.
     */
    private int BACK_GROUND_COLOR = 0xffc7c7c5;
    private int TEXT_COLOR = 0xff5a7eb0;
    /**
     * Users added through getSpanAt, with id, name and role; flash drops entries whose name no
     * longer occurs in any mark.
     */
    private List<Position> temps = new ArrayList<>();
    /**
     * While false, the next typed "@" or "#" skips flagClick; autoInsertFlag clears it and
     * onTextChanged sets it back.
     */
    private boolean isIntent = true;

    public AtEditText(Context context) {
        super(context);
        // Backspace handling and tap-to-cancel both depend on these two listeners, so every
        // constructor registers the view as its own key and click listener.
        this.setOnKeyListener(this);
        this.setOnClickListener(this);
        initListener();
    }

    public AtEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnKeyListener(this);
        this.setOnClickListener(this);
        initListener();
    }

    public AtEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOnKeyListener(this);
        this.setOnClickListener(this);
        initListener();
    }

    /**
     * 监听文本一变化的接口
     */
    public interface OnFlagClick {
        /**
         * Called from onTextChanged with "@" or "#" when that character alone is typed, unless
         * isIntent was cleared.
         */
        void flagClick(String flag);
        /**
         * Forwarded after every text change, including setText, by the watcher from initListener.
         */
        void afterTextChanged(Editable editable);
    }

    private OnFlagClick onFlagClick;

    /**
     * The watcher reads onFlagClick at each change, so the listener can be set after construction
     * and a null one is simply skipped.
     */
    private void initListener() {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onFlagClick != null) {
                    onFlagClick.afterTextChanged(s);
                }
            }
        });
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // Scanning right from a collapsed cursor, an "@" or topic "#" met first means the cursor
        // is in plain text, while a U+2005 met first means it sits inside a mark and is moved past
        // it. With "@bob" plus U+2005 then "hi" and the cursor at 2, the scan meets U+2005 at 4
        // and the cursor goes to 5.
        if (getText().toString().length() > 0) {
            if (selStart == selEnd) {
                for (int i = selStart; i < getText().toString().length(); i++) {
                    if (getText().toString().substring(i, i + 1).equals("@")) {
                        setSelection(getSelectionStart());
                        break;
                    } else if (getText().toString().substring(i, i + 1).equals("#")) {
                        // A "#" that is the last character counts as a topic mark.
                        if (!getText().toString().startsWith("#\u2005", i)) {
                            setSelection(getSelectionStart());
                            break;
                        }
                    } else if (getText().toString().substring(i, i + 1).charAt(0) == '\u2005') {
                        // No break here, so the scan goes on after moving the cursor.
                        setSelection(i + 1);
                    }
                }
            }

            // For a range, the first loop moves the start past a terminator and the second moves
            // the end past one, by the same rule as above. Here "#" is tested with substring(i, i
            // + 2), which throws when "#" is the last character; the catch then ends the
            // adjustment.
            if (selStart != selEnd) {
                try {
                    for (int i = selStart; i < getText().toString().length(); i++) {
                        if (getText().toString().substring(i, i + 1).equals("@")) {
                            setSelection(getSelectionStart(), getSelectionEnd());
                            break;
                        } else if (getText().toString().substring(i, i + 1).equals("#")) {
                            if (!getText().toString().substring(i, i + 2).equals("#\u2005")) {
                                setSelection(getSelectionStart(), getSelectionEnd());
                                break;
                            }
                        } else if (getText().toString().substring(i, i + 1).charAt(0) == '\u2005') {
                            setSelection(i + 1, getSelectionEnd());
                        }
                    }

                    // A range that ends inside a mark is widened to include its terminator, while
                    // the start is kept at selStart.
                    for (int i = selEnd; i < getText().toString().length(); i++) {
                        if (getText().toString().substring(i, i + 1).equals("@")) {
                            setSelection(getSelectionStart(), getSelectionEnd());
                            break;
                        } else if (getText().toString().substring(i, i + 1).equals("#")) {
                            if (!getText().toString().substring(i, i + 2).equals("#\u2005")) {
                                setSelection(getSelectionStart(), getSelectionEnd());
                                break;
                            }
                        } else if (getText().toString().substring(i, i + 1).charAt(0) == '\u2005') {
                            setSelection(selStart, i + 1);
                        }
                    }
                } catch (Exception e) {}
            }
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Backspace down events are consumed so the default one-character delete never runs; the
        // deletion is done on the matching up event below.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_DEL && getText().toString().length() > 0 && event.getAction() == KeyEvent.ACTION_UP) {
            // Only a collapsed cursor past offset 0 gets the mark handling; a range, or a cursor
            // at 0 (an empty range), goes to the plain delete at the end.
            if (getSelectionStart() - getSelectionEnd() == 0 && getSelectionStart() > 0) {
                // A U+2005 just before the cursor means the cursor sits at the end of a mark.
                if (getText().toString().substring(getSelectionStart() - 1, getSelectionStart()).charAt(0) == '\u2005') {
                    // Second press: the mark was tinted earlier, so everything from its mark
                    // character to the cursor is deleted. For "hi @bob" plus U+2005 with the
                    // cursor at 8, the scan finds "@" at 3 and deletes 3 to 8, leaving "hi ".
                    if (delete == 1) {
                        delete = 0;
                        // The loop runs with i-- toward the start. It ends on the first "@" or
                        // topic "#" found. With no such mark, it stops at the start of the text.
                        for (int i = (getSelectionStart() - 1); i >= 0; i--) {
                            if (getText().toString().substring(i, i + 1).equals("@")) {
                                getText().delete(i, getSelectionStart());
                                break;
                            } else if (getText().toString().substring(i, i + 1).equals("#")) {
                                if (!getText().toString().substring(i, i + 2).equals("#\u2005")) {
                                    getText().delete(i, getSelectionStart());
                                    break;
                                }
                            }
                        }
                        return false;
                    }

                    // First press: count it, remember the cursor and tint the mark instead of
                    // deleting anything.
                    delete++;
                    deletePosition = getSelectionStart() ;
                    for (int i = (getSelectionStart() - 1); i >= 0; i--) {
                        if (getText().toString().substring(i, i + 1).equals("@")) {
                            // The mark's text is cut out and inserted again as a SpannableString
                            // with a BACK_GROUND_COLOR background, so the visible characters stay
                            // the same.
                            String text1 = getText().toString().substring(i, getSelectionStart());
                            SpannableString spannableString1 = new SpannableString(text1);
                            spannableString1.setSpan(new BackgroundColorSpan(BACK_GROUND_COLOR), 0, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            getText().delete(i, getSelectionStart());
                            getText().insert(i, spannableString1);
                            break;
                        } else if (getText().toString().substring(i, i + 1).equals("#")) {
                            if (!getText().toString().substring(i, i + 2).equals("#\u2005")) {
                                String text1 = getText().toString().substring(i, getSelectionStart());
                                SpannableString spannableString1 = new SpannableString(text1);

                                spannableString1.setSpan(new BackgroundColorSpan(BACK_GROUND_COLOR), 0, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                getText().delete(i, getSelectionStart());
                                getText().insert(i, spannableString1);
                                break;
                            }
                        }
                    }
                    // Consumes the event so nothing else acts on this first press.
                    return true;
                } else {
                    // Any other character before the cursor is deleted one at a time, doing the
                    // work the consumed down event would have done.
                    getText().delete(getSelectionStart()-1, getSelectionStart());
                }
            } else {
                getText().delete(getSelectionStart(), getSelectionEnd());
            }
        }
        return false;
    }

    /**
     * Records the user in temps before building the text, so getPositions can later match the mark
     * "@" + name + U+2005 back to this id and role. The returned builder holds the whole text with
     * the name inserted at et's selection start, and the caller must set it on the view. A null
     * name inserts nothing but still adds the entry.
     */
    public SpannableStringBuilder getSpanAt(EditText et, String id,String authorName, String role) {
        Position position = new Position();
        position.set_id(id);
        position.setName(authorName);
        position.setRole(role);
        temps.add(position);

        String beAtBack = "";
        if (authorName != null) {beAtBack = authorName + "\u2005";}

        return setMySpan(et, beAtBack);
    }

    /**
     * Inserts keyWord followed by "#" and U+2005, so a topic begun with a typed "#" reads "#kw#"
     * plus the terminator.
     */
    public SpannableStringBuilder getSpanKw(EditText et,String id, String keyWord) {
        String beAtBack = "";
        if (keyWord != null) {beAtBack = keyWord + "#\u2005";}
        return setMySpan(et, beAtBack);
    }
    /**
     * Static, so every AtEditText in the process shares this list; setMySpan and flash clear and
     * refill it on each call.
     */
    protected static List<Position> positions = new ArrayList<>();
    private SpannableStringBuilder span;
    /**
     * 在光标处插入文本，并给所有“@”“#”标记设置样式
     * @param et    输入框
     * @param flag 要插入的文本，为空时不插入
     * @return
     */
    private SpannableStringBuilder setMySpan(EditText et, String flag) {
        //由当前editText中字符串创建StringBuilder
        StringBuilder strBuilder = new StringBuilder(et.getText().toString());
        // In every call made from this class, et is this view, so the flag goes in at its own
        // cursor.
        if (!TextUtils.isEmpty(flag)) strBuilder.insert(et.getSelectionStart(), flag);
        span = new SpannableStringBuilder(strBuilder.toString());

        positions.clear();

        // Walks right to left, and at each U+2005 scans back to the nearest "@" or topic "#"; that
        // start through the U+2005 inclusive becomes one Position. A "#" followed directly by
        // U+2005 is a topic's closing mark and is passed over. With "#kw#" plus U+2005, the scan
        // from the terminator at 4 passes the "#" at 3 and records 0 to 5 as a "#" mark.
        for (int i = strBuilder.toString().length() - 1; i >= 0; i--) {
            if (strBuilder.toString().substring(i, i + 1).charAt(0) == '\u2005') {
                currI = i;
                for (int j = (currI - 1); j >= 0; j--) {
                    if (strBuilder.toString().substring(j, j + 1).equals("@")) {
                        currJ = j;
                        Position p = new Position(currJ, currI + 1, "@");
                        p.setName(strBuilder.toString().substring(currJ, currI + 1));
                        positions.add(p);
                        currI = j;
                        break;
                    } else if (strBuilder.toString().substring(j, j + 1).equals("#")) {
                        if (!strBuilder.toString().substring(j, j + 2).equals("#\u2005")) {
                            currJ = j;
                            Position p = new Position(currJ, currI + 1, "#");
                            p.setName(strBuilder.toString().substring(currJ, currI + 1));
                            positions.add(p);
                            currI = j;
                            break;
                        }
                    }
                }
            }
        }

        // Left and right are half-open like the substring used for the name, so each span covers
        // the mark and its terminator. Because span is built from a plain string, earlier spans,
        // including a pending-deletion tint, are not carried over.
        for (int i = 0; i < positions.size(); i++) {
            //设置指定位置的文字颜色和背景颜色
            span.setSpan(new ForegroundColorSpan(TEXT_COLOR), positions.get(i).getLeft(), positions.get(i).getRight(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), positions.get(i).getLeft(), positions.get(i).getRight(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        MyLoge.addLoge("atat",positions.toString());
        return span;
    }

    /**
     * Rescans the current text into positions by the same rule as setMySpan, then prunes temps
     * against what it found.
     */
    private void flash() {
        StringBuilder strBuilder = new StringBuilder(getText().toString());

        positions.clear();
        for (int i = strBuilder.toString().length() - 1; i >= 0; i--) {

            if (strBuilder.toString().substring(i, i + 1).charAt(0) == '\u2005') {

                currI = i;
                for (int j = (currI - 1); j >= 0; j--) {

                    if (strBuilder.toString().substring(j, j + 1).equals("@")) {

                        currJ = j;
                        Position p = new Position(currJ, currI + 1, "@");
                        p.setName(strBuilder.toString().substring(currJ, currI + 1));
                        positions.add(p);
                        currI = j;
                        break;
                    } else if (strBuilder.toString().substring(j, j + 1).equals("#")) {
                        if (!strBuilder.toString().substring(j, j + 2).equals("#\u2005")) {

                            currJ = j;
                            Position p = new Position(currJ, currI + 1, "#");
                            p.setName(strBuilder.toString().substring(currJ, currI + 1));
                            positions.add(p);
                            currI = j;
                            break;
                        }
                    }
                }
            }

        }

        //temps始终保留检测到了有效的@某人的集合
        for (int t = 0; t < temps.size(); t++) {
            // A user stays when some mark's text contains the name as a substring, and is removed
            // only after the last position fails to. With no marks found, the inner loop does not
            // run and temps is left unchanged.
            for (int p = 0; p < positions.size(); p++) {
                if (positions.get(p).getName().contains(temps.get(t).getName())) {
                    break;
                } else if (!positions.get(p).getName().contains(temps.get(t).getName())  &&p==positions.size()-1){
                    temps.remove(t);
                }
            }
        }

        for (int p = 0; p < positions.size(); p++) {
            Log.e("@@@11positions  ", "positions.size()=" + positions.size() +"   " + positions.get(p).getName());
        }
        for (int t = 0; t < temps.size(); t++) {
            Log.e("@@@11temps  ", "temps.size()=" + temps.size() + "   " + temps.get(t).getName());

        }
    }

    private int currI, currJ;
    /**
     * Returns the shared static list itself after flash refreshes it, so a later setMySpan or
     * flash on any instance clears the caller's result.
     */
    public List<Position> getPositions() {
        flash();
        for (int p = 0; p < positions.size(); p++) {
            //只有@的位置加上id和身份
            if (!positions.get(p).getFlag().equals("#")) {
                for (int t = 0; t < temps.size(); t++) {
                    // Only an exact "@" + name + U+2005 match links a user, and the first such
                    // entry wins; an entry with an empty id leaves the position's id and role
                    // unset.
                    if (positions.get(p).getName().equals("@"+temps.get(t).getName()+"\u2005")) {
                        if (!TextUtils.isEmpty(temps.get(t).get_id())) {
                            positions.get(p).set_id(temps.get(t).get_id());
                            positions.get(p).setRole(temps.get(t).getRole());
                        }
                        break;
                    }

                }
            }
        }
        for (int p = 0; p < positions.size(); p++) {
            Log.e("#####positions  ", "positions.size()=" + positions.size() +"   " + temps.size() + "   " + positions.get(p).getName() + "   " +positions.get(p).get_id());

        }
        return positions;
    }

    @Override
    public void onClick(View v) {
        // A tap cancels a pending two-press delete.
        formatText();
    }

    public void formatText () {
        // Runs only while a mark is tinted and deletePosition is not 1. setMySpan with an empty
        // flag re-renders the same text without the tint, then the cursor returns to where the
        // first press left it and both counters reset.
        if (delete == 1 && deletePosition != 1) {

            setText(setMySpan(this, ""));
            setSelection(deletePosition);
            deletePosition=0;
            delete=0;
        }

    }

    /**
     * 往界面插入文本
     * @param user         需要插入的用户或话题
     * @param flag         @，#等标记
     */
    public void addTextData(AtUserBean user, String flag) {
        // Any flag other than "@" is treated as a topic.
        if (flag.equals("@")) {
            setText(getSpanAt(this, user.getId(), user.getName(), user.getRole()));
        }else {
            setText(getSpanKw(this, user.getId(), user.getName()));
        }
        // cursor is the offset just after the typed mark character, so this lands just before the
        // inserted U+2005, and onSelectionChanged then moves it past. With "hi @" and cursor 4,
        // adding "bob" gives "hi @bob" plus U+2005, selection 7, then 8.
        setSelection(cursor + user.getName().length());//移动 光标
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Only a one-character insert that replaces nothing is checked, so multi-character pastes
        // and replacements never notify.
        if (lengthBefore == 0 && lengthAfter == 1) {
            MyLoge.addLoge("ate","onTextChanged");
            //用户输入@时通知回调
            if (text.toString().length() > 0 && text.toString().substring(start, start + 1).equals("@")) {
                //获取光标所在位置
                cursor = getSelectionStart();
                if (onFlagClick != null && isIntent) { onFlagClick.flagClick("@"); }
                // Setting it back here means a cleared isIntent suppresses only the next "@" or
                // "#" callback.
                isIntent = true;
            }
            if (text.toString().length() > 0 && text.toString().substring(start, start + 1).equals("#")) {
                //获取光标所在位置
                cursor = getSelectionStart();
                if (onFlagClick != null && isIntent) { onFlagClick.flagClick("#");}
                isIntent = true;
            }
        }
    }

    public void insertFlag(String insertFlag) {
        MyLoge.addLoge("ate","addTextData");
        getText().insert(getSelectionStart(),insertFlag);
        // Read after the insert, so cursor points just past the inserted text.
        cursor = getSelectionStart();
    }

    /**
     * 插入标记文本，且不触发flagClick回调
     * @param name
     * @param flag
     * @param userId
     */
    public void autoInsertFlag(String name, String flag, String userId) {

        //只是跳出互动（@或#的互动）的一个开关
        isIntent =false;
        // The userId given here becomes the id that getPositions attaches to the mark; a topic
        // gets an empty id.
        if (flag.equals("@")) {
            addTextData(new AtUserBean(name,userId),"@");
        } else {
            addTextData(new AtUserBean(name,""),"#");
        }
    }

    /**
     * Replaces any earlier listener; null turns off both callbacks.
     */
    public void setOnFlagClick(OnFlagClick onFlagClick) {
        this.onFlagClick = onFlagClick;
    }

}
