package app.slide;

import com.renlefen.create.net.data.MaterialRepoMoldTypeFilterBean;

import java.util.List;

import wc.TypeToken;

public final class MoldTypeListToken extends TypeToken<List<? extends MaterialRepoMoldTypeFilterBean>> {
}
