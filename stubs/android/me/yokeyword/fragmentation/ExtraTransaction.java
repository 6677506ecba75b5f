// Stand-in for Fragmentation's me.yokeyword.fragmentation.ExtraTransaction.
// The app only hands it on (ISupportActivity.extraTransaction()); none of its options are used, so it has none.
package me.yokeyword.fragmentation;

public class ExtraTransaction {
    ExtraTransaction() {
    }
}
