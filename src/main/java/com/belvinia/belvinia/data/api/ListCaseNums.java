/*
 * Wraps each CaseNums in a NestedCaseNum, so every element of case_nums is an object holding one
 * case_num.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.CaseNums;

import java.util.ArrayList;
import java.util.List;

public class ListCaseNums {

    public List<NestedCaseNum> case_nums;

    public class NestedCaseNum {
        public CaseNums case_num;
        public NestedCaseNum(CaseNums case_num) {
            this.case_num = case_num;
        }
    }

    /**
     * Order follows the input; an empty list gives an empty case_nums, and a null list throws a
     * NullPointerException in the loop.
     */
    public ListCaseNums(List<CaseNums> cases) {
        case_nums = new ArrayList<>();
        for (CaseNums cn : cases) case_nums.add(new NestedCaseNum(cn));
    }
}
