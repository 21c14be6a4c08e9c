/*
 * Turns a non-negative int into a Chinese numeral string. Its digits are split lowest first into a
 * queue and paired with a parallel queue of place units. Digit and unit characters are pushed onto
 * a stack and popped at the end to reverse them into reading order. Any digits above the 万 place
 * are rebuilt into a number, converted recursively and written first.
 */
package com.tt.travel_and.base.utils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Stack;

public class DigitUtil {
    /**
     * Filled with 0–9 by the static block below; convertString looks up every digit here,
     * including the zero result at the start.
     */
    public static final Map<Integer,String> chineseDigits= new HashMap<Integer,String>();

    public static String convertString(int num){
        // A negative num skips the digit loop and returns an empty string.
        if(num==0)return chineseDigits.get(0);
        //位
        String[] units= new String[]{"","十","百","千","万","十","百","千"};
        //将数字的每一位放入队列Q1，第一位在末尾
        Queue<Integer> q1= new LinkedList<>();
        int n= num;
        // Digits enter lowest first, so 305 queues 5, 0, 3.
        while(n> 0){
            q1.add(n%10);
            n/=10;
        }
        //翻译成中文，逆序存入堆栈S
        Stack<String>s= new Stack<>();
        StringBuilder sb= new StringBuilder();

        //单位缓冲队列，正序
        Queue<String>q2= new LinkedList<>();
        for(String unit:units)q2.add(unit);

        //由低位开始
        int digit= 1;
        while(!q1.isEmpty()){
            String unit=  q2.poll();
            int d= q1.poll();

            String cd= chineseDigits.get(d);
            // A zero is pushed only after a lower nonzero digit and never twice in a row, so
            // trailing zeros vanish and runs collapse: 105 gives 一百零五, while 100 gives 一百.
            if(d==0){
                if(!s.isEmpty() && !chineseDigits.get(0).equals(s.peek()))
                    s.push(cd);
            }else{
                if(digit==1)
                {//个位
                    s.push(cd);}
                else {
                    s.push(unit);
                    s.push(cd);
                }
            }
            // This drops the leading 一 only when the tens place is the highest digit: 15 gives 十五,
            // but 115 stays 一百一十五.
            if(q1.isEmpty() && "百".equals(q2.peek()) && "一".equals(s.peek()))
                s.pop();//十几不念一
            // After the fourth digit, 万 is pushed and the remaining higher digits are rebuilt and
            // converted into sb ahead of the stack. For 12345 the high part 1 gives 一, then the
            // stack pops 万二千三百四十五.
            if(digit>=4 && !q1.isEmpty())
            {
                s.push(q2.poll());//单位：万
                //万以上的部分由数字递归得到，并放入sb
                int tensOfMillion= 0;
                int tom_digit= 1;
                while(!q1.isEmpty())
                {
                    int cdigit= q1.poll();
                    tensOfMillion+= cdigit*tom_digit;
                    tom_digit*=10;
                }
                sb.append(convertString(tensOfMillion));
            }
            digit++;
        }
        //从s中生成中文字符串
        while(!s.isEmpty()){sb.append(s.pop());}
        return sb.toString();
    }

    static {
        DigitUtil.chineseDigits.put(0, "零");
        DigitUtil.chineseDigits.put(1, "一");
        DigitUtil.chineseDigits.put(2, "二");
        DigitUtil.chineseDigits.put(3, "三");
        DigitUtil.chineseDigits.put(4, "四");
        DigitUtil.chineseDigits.put(5, "五");
        DigitUtil.chineseDigits.put(6, "六");
        DigitUtil.chineseDigits.put(7, "七");
        DigitUtil.chineseDigits.put(8, "八");
        DigitUtil.chineseDigits.put(9, "九");
    }
}
