package app.slide;

public final class ScanRetryAction extends kh.k_2 implements jh.a_2 {
   public final MorePanel owner;

   public ScanRetryAction(MorePanel owner) {
      super(0);
      this.owner = owner;
   }

   /**
    * Invoking this only calls showShare on the owning MorePanel.
    */
   @Override
   public final Object e() {
      this.owner.showShare();
      return yg.j_2.a;
   }
}
